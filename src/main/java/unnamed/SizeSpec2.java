package unnamed;

public final class SizeSpec2 {
    public static final SizeSpec2 PORTRAIT_3_1 = new SizeSpec2(3, 1, 1);
    public static final SizeSpec2 SQUARE_4_4 = new SizeSpec2(4, 4, 1);
    public static final SizeSpec2 SQUARE_4_4_ALT = new SizeSpec2(4, 4, 2);
    public final int denominator;
    public final int numerator;
    public final int variant;

    /**
     * All three values must be non-zero. A zero throws NullPointerException.
     */
    public SizeSpec2(int i, int i2, int i3) {
        if (i == 0) {
            throw null;
        } else if (i2 == 0) {
            throw null;
        } else if (i3 == 0) {
            throw null;
        } else {
            // The first argument becomes numerator and the second denominator, whatever the field
            // order.
            this.numerator = i;
            this.denominator = i2;
            this.variant = i3;
        }
    }
}
