/*
 * Value type wrapping an Android autofill type integer. Two instances are equal exactly when their
 * integers match, the hash comes from that integer alone, and toString renders it as
 * AndroidContentDataType(androidAutofillType=N).
 */
package unnamed;

public final class ContentDataType {
    public final int androidAutofillType;

    public ContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ContentDataType) {
            return this.androidAutofillType == ((ContentDataType) obj).androidAutofillType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return GeneratedHelpers.concatIntStringString(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
