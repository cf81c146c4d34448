/*
 * Value holder for a numerator, a denominator and a variant, with three predefined instances. The
 * constructor refuses a zero in any field by throwing NullPointerException.
 */
package unnamed;

public final class SizeSpec2 {
    public static final SizeSpec2 PORTRAIT_3_1 = new SizeSpec2(3, 1, 1);
    public static final SizeSpec2 SQUARE_4_4 = new SizeSpec2(4, 4, 1);
    /**
     * Holds the same 4 and 4 as SQUARE_4_4 and differs from it only in having variant 2.
     */
    public static final SizeSpec2 SQUARE_4_4_ALT = new SizeSpec2(4, 4, 2);
    public final int denominator;
    public final int numerator;
    public final int variant;

    public SizeSpec2(int numerator, int denominator, int variant) {
        if (numerator == 0) {
            throw null;
        } else if (denominator == 0) {
            throw null;
        } else if (variant == 0) {
            throw null;
        } else {
            this.numerator = numerator;
            this.denominator = denominator;
            this.variant = variant;
        }
    }
}
