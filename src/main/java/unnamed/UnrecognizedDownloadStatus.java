/*
 * DownloadStatus for a native state code that has no named status; it keeps the raw int and has
 * value equality on it.
 */
package unnamed;

public final class UnrecognizedDownloadStatus implements DownloadStatus {
    public final int nativeState;

    public UnrecognizedDownloadStatus(int i) {
        this.nativeState = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their codes match, and hashCode uses the same int,
        // so equal instances work as map or set keys.
        return (obj instanceof UnrecognizedDownloadStatus) && this.nativeState == ((UnrecognizedDownloadStatus) obj).nativeState;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.nativeState);
    }

    @Override
    public final String toString() {
        // The text form shows the raw code between the class-name prefix and the closing
        // parenthesis.
        return MessageFormatter.format(this.nativeState, "UnrecognizedDownloadStatus(nativeState=", ")");
    }
}
