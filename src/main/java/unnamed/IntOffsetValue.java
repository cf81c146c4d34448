/*
 * An immutable integer x/y pair stored in one long, with x in the high 32 bits and y in the low
 * 32. Equality and hashing compare that long.
 */
package unnamed;

public final class IntOffsetValue {
    public final long packed;

    public IntOffsetValue(long packed) {
        this.packed = packed;
    }

    public static long pack(int x, int y) {
        // Masking y stops a negative y from sign-extending into x. pack(3, -1) gives
        // 0x00000003FFFFFFFF, which toString prints as (3, -1).
        return (y & 0xffffffffL) | ((long) x << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntOffsetValue) {
            long packed2 = ((IntOffsetValue) obj).packed;
            if (this.packed == packed2) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        long packed = this.packed;
        return sb.append((int) (packed >> 32)).append(", ").append((int) (packed & 0xffffffffL)).append(')').toString();
    }
}
