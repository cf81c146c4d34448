/*
 * Wraps an int code, with three named constants ALL, CACHE_ONLY and NETWORK_ONLY. Equality and
 * hashing use only the code, so new ResourceLoadingMethod(1) equals CACHE_ONLY.
 */
package unnamed;

import kotlin.UInt;

public final class ResourceLoadingMethod {
    public static final ResourceLoadingMethod ALL = new ResourceLoadingMethod(0);
    public static final ResourceLoadingMethod CACHE_ONLY = new ResourceLoadingMethod(1);
    public static final ResourceLoadingMethod NETWORK_ONLY = new ResourceLoadingMethod(2);
    public final int value;

    /**
     * Any int is accepted; codes outside 0 to 2 are not rejected.
     */
    public ResourceLoadingMethod(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResourceLoadingMethod) && ((ResourceLoadingMethod) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        String name;
        switch (this.value) {
            case 0:
                name = "ALL";
                break;
            case 1:
                name = "CACHE_ONLY";
                break;
            case 2:
                name = "NETWORK_ONLY";
                break;
            default:
                // Other codes print as unsigned numbers; for example, -1 shows as
                // ResourceLoadingMethod(4294967295).
                name = "ResourceLoadingMethod(" + Integer.toUnsignedString(this.value) + ")";
                break;
        }
        return name;
    }
}
