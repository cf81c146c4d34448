/*
 * Punycode helpers: digit-to-ASCII mapping and bias adaptation.
 */
package unnamed;

public abstract class Punycode {

    public static final Defaults PUNYCODE_PREFIX = Logger4.encode("xn--");

    public static int digitToChar(int digit) {
        if (digit < 26) return digit + 97;  // '0'..'25' -> 'a'..'z'

        if (digit < 36) return digit + 22;  // '26'..'35' -> '0'..'9'

        Unreachable.fail(digit, "unexpected digit: ");
        return 0;
    }

    public static int adaptBias(int delta, int codePointCount, boolean firstTime) {
        // codePointCount must not be zero, or the division throws. Example: delta 2000, count 1,
        // not the first time: 1000 + 1000 = 2000; one loop pass gives 57 and k = 36; the result is
        // 36 + 2052/95 = 57.
        int result = firstTime ? delta / 700 : delta / 2;
        result += result / codePointCount;

        int k = 0;
        while (result > 455 /* ((Base - TMin) * TMax) / 2 */) {
            result /= 35; // Base - TMin
            k += 36; // Base
        }

        return k + (36 /* Base - TMin + 1 */ * result / (result + 38 /* Skew */));
    }
}
