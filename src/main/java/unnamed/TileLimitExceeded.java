/*
 * Value object for a download progress state that carries a tile limit. Two instances are equal
 * exactly when their limits match, and hashCode follows from the same long.
 */
package unnamed;

public final class TileLimitExceeded implements DownloadProgress {

    public final long limit;

    public TileLimitExceeded(long limit) {
        this.limit = limit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileLimitExceeded)) {
            return false;
        }
        return limit == ((TileLimitExceeded) obj).limit;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(limit);
    }

    @Override
    public String toString() {
        // Passes the limit with the prefix and suffix strings to StringHelpers.concat.
        return StringHelpers.concat(limit, "TileLimitExceeded(limit=", ")");
    }

}
