/*
 * Wrapper around an int priority with two shared constants; equality and hashing use only value.
 */
package unnamed;

import kotlin.UInt;

public final class ResourcePriority {
    /**
     * Equality goes by value, so new ResourcePriority(0) equals REGULAR.
     */
    public static final ResourcePriority REGULAR = new ResourcePriority(0);
    public static final ResourcePriority LOW = new ResourcePriority(1);
    public final int value;

    public ResourcePriority(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResourcePriority) && ((ResourcePriority) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "REGULAR";
        }
        // Other values print as unsigned: 2 gives ResourcePriority(2), and -1 gives
        // ResourcePriority(4294967295).
        return value == 1 ? "LOW" : "ResourcePriority(" + Integer.toUnsignedString(value) + ")";
    }
}
