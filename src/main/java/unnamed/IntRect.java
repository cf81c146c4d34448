/*
 * Immutable integer rectangle stored as left, top, right and bottom edges. It provides derived
 * width and height, an emptiness test, value equality over all four edges, and a packing of the
 * top-left corner into one long.
 */
package unnamed;

public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public static final IntRect ZERO;

    /**
     * Negative when bottom lies above top; width behaves the same way with right and left.
     */
    public final int height() {
        return this.bottom - this.top;
    }

    /**
     * left fills the high 32 bits and top fills the low 32 bits; the mask stops a negative top
     * from sign-extending over left, so left 1 and top -1 give 0x00000001FFFFFFFF.
     */
    public final long toPackedLong() {
        return (long)this.left << 32 | (long)this.top & 0xFFFFFFFFL;
    }

    public final int width() {
        return this.right - this.left;
    }

    /**
     * Inverted edges also count as empty, and so does ZERO.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntRect)) {
            return false;
        }
        IntRect other = (IntRect)object;
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        return this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        int n = this.left;
        n = Integer.hashCode((int)n) * 31;
        int n2 = ResourceUtils.combineHash((int)this.top, (int)n, (int)31);
        n = ResourceUtils.combineHash((int)this.right, (int)n2, (int)31);
        return Integer.hashCode((int)this.bottom) + n;
    }

    static {
        ZERO = new IntRect(0, 0, 0, 0);
    }

    public IntRect(int n, int n2, int n3, int n4) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
    }
}
