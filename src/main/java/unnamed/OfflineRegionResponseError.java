/*
 * A value object for a failed offline-region response, pairing a region id with a numeric reason.
 * Equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class OfflineRegionResponseError implements unnamed.ResourceResult {
    public final long regionId;
    public final int reason;

    public OfflineRegionResponseError(long j, int i) {
        this.regionId = j;
        this.reason = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineRegionResponseError)) {
            return false;
        }
        OfflineRegionResponseError offlineRegionResponseError = (OfflineRegionResponseError) obj;
        if (this.regionId != offlineRegionResponseError.regionId) {
            return false;
        }
        return this.reason == offlineRegionResponseError.reason;
    }

    /**
     * The hash is 31 × hash(regionId) + hash(reason). For example, regionId 1 and reason 2 give 31
     * × 1 + 2 = 33.
     */
    public final int hashCode() {
        return Integer.hashCode(this.reason) + (Long.hashCode(this.regionId) * 31);
    }

    /**
     * The reason is formatted through wrapInt with the prefix ResourceErrorReason(nativeValue= and
     * the suffix ). The final append closes the outer parenthesis.
     */
    public final String toString() {
        StringBuilder r = ObjectHelpers.concatLong("OfflineRegionResponseError(regionId=", this.regionId, ", reason=", StringHelpers.wrapInt(this.reason, "ResourceErrorReason(nativeValue=", ")"));
        r.append(")");
        return r.toString();
    }
}
