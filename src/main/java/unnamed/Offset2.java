/*
 * Value wrapper around a long that packs two 32-bit integers. Equality, hashing and the string
 * form all work on that single long.
 */
package unnamed;

public final class Offset2 {
    public static final int Unset = 0;
    public static final long Zero = MapUtils2.packInts(0, 0);
    public final long packedValue;

    public Offset2(long j) {
        this.packedValue = j;
    }

    public static String formatOffset(long j) {
        // The high 32 bits give the first number and the low 32 bits the second. For example,
        // 0x0000000300000005 yields 3 and 5, which are joined with the given opening, separator
        // and closing strings.
        return MessageFormatter.format((int) (j >> 32), (int) (j & 4294967295L), "(", ", ", ")");
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Offset2) || this.packedValue != ((Offset2) obj).packedValue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return formatOffset(this.packedValue);
    }
}
