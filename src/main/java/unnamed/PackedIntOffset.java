/*
 * Wraps a long that packs two ints, comparing and hashing by that long alone. formatPacked splits
 * it into its high and low halves for display.
 */
package unnamed;

public final class PackedIntOffset {
    public static final long ZERO = unnamed.OffsetFactory.create(0, 0);
    public static final int Companion = 0;
    public final long packedValue;

    public PackedIntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String formatPacked(long offset) {
        // x is kept in the high 32 bits, y in the low 32 bits
        int x = (int) (offset >> 32);
        // Casting the low half to int keeps its sign, so 0x00000003FFFFFFFF gives x 3 and y -1.
        int y = (int) (offset & 0xFFFFFFFFL);
        return GeneratedHelpers.concatStringIntIntStringString("(", x, y, ", ", ")");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackedIntOffset)) return false;
        return this.packedValue == ((PackedIntOffset) o).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return formatPacked(this.packedValue);
    }
}
