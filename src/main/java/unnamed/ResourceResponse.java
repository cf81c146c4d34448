/*
 * Holds the outcome of fetching a resource: status, error reason and message, body bytes, and
 * caching metadata such as validators and expiry times. Equality and hashing go through one array
 * of all fields, so the byte array is compared by content rather than identity. A second
 * constructor fills omitted values from a bit mask.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class ResourceResponse {
    public final ResourceStatus status;
    public final ResourceType errorReason;
    public final byte[] bytes;
    public final String errorMessage;
    public final boolean mustRevalidate;
    public final Long modifiedUnixMs;
    public final Long expiresUnixMs;
    public final String etag;
    public final Long retryAfterUnixMs;

    public ResourceResponse(ResourceStatus resourceStatus, ResourceType resourceType, byte[] bArr, String str, boolean z, Long l, Long l2, String str2, Long l3) {
        // status, errorReason, bytes, errorMessage and etag must not be null, or
        // NullPointerException is thrown; the three Long fields and mustRevalidate have no such
        // check.
        resourceStatus.getClass();
        resourceType.getClass();
        bArr.getClass();
        str.getClass();
        str2.getClass();
        this.status = resourceStatus;
        this.errorReason = resourceType;
        this.bytes = bArr;
        this.errorMessage = str;
        this.mustRevalidate = z;
        this.modifiedUnixMs = l;
        this.expiresUnixMs = l2;
        this.etag = str2;
        this.retryAfterUnixMs = l3;
    }

    /**
     * Lists every field in declaration order, with the boolean boxed, so equals and hashCode share
     * one definition.
     */
    public final Object[] toFieldArray() {
        return new Object[]{this.status, this.errorReason, this.bytes, this.errorMessage, Boolean.valueOf(this.mustRevalidate), this.modifiedUnixMs, this.expiresUnixMs, this.etag, this.retryAfterUnixMs};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // contentDeepEquals compares the byte arrays element by element, so two responses with
        // equal bytes in different arrays are equal.
        return (obj instanceof ResourceResponse) && ArraysKt.contentDeepEquals(toFieldArray(), ((ResourceResponse) obj).toFieldArray());
    }

    @Override
    public final int hashCode() {
        // Hashes array contents the same way equals compares them, so equal responses get equal
        // hashes.
        return ArraysKt.contentDeepHashCode(toFieldArray());
    }

    @Override
    public final String toString() {
        // Prints the bytes as a bracketed list of numbers, such as [1, 2], instead of the array's
        // identity text.
        String string = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("ResourceResponse(status=");
        sb.append(this.status);
        sb.append(", errorReason=");
        sb.append(this.errorReason);
        sb.append(", bytes=");
        HashUtils.A(sb, string, ", errorMessage=", this.errorMessage, ", mustRevalidate=");
        sb.append(this.mustRevalidate);
        sb.append(", modifiedUnixMs=");
        sb.append(this.modifiedUnixMs);
        sb.append(", expiresUnixMs=");
        sb.append(this.expiresUnixMs);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", retryAfterUnixMs=");
        sb.append(this.retryAfterUnixMs);
        sb.append(")");
        return sb.toString();
    }

    public ResourceResponse(ResourceStatus resourceStatus, ResourceType resourceType, byte[] bArr, String str, int i) {
        // Bit 2 of i swaps resourceType for ResourceType.b, bit 4 swaps bArr for an empty array,
        // and bit 8 swaps str for an empty string; bit 1 is never checked, so status is always
        // used. For example, i = 12 keeps resourceType but empties bytes and message. The
        // remaining fields are false, null or empty.
        this(resourceStatus, (i & 2) != 0 ? ResourceType.b : resourceType, (i & 4) != 0 ? new byte[0] : bArr, (i & 8) != 0 ? "" : str, false, null, null, "", null);
    }
}
