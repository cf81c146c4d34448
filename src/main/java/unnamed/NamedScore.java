/*
 * Formats a number with exactly two decimal places and appends the unit suffix supplied by the
 * implementation.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public interface NamedScore {
    String unitSuffix();

    default String format(double value) {
        double factor = Math.pow(10.0, 2);
        // Rounds to two decimals. For example, 1.006 becomes 100.6, rounds to 101 and returns as
        // 1.01.
        double scaled = MathKt.roundToLong(value * factor) / factor;
        String s = String.valueOf(scaled);
        // The text after the dot is cut to at most two characters and padded with '0', so 3.5
        // prints as 3.50.
        String formatted = StringsKt.t0('.', s) + "." + StringsKt.padEnd(StringsKt.take(StringsKt.l0('.', s), 2), 2, '0');
        // A one-character non-letter suffix such as % is attached directly, giving 3.50%. Any
        // other suffix, such as kg, gets a space before it.
        if (unitSuffix().length() == 1 && !Character.isLetter(unitSuffix().charAt(0))) {
            return formatted + unitSuffix();
        }
        return formatted + " " + unitSuffix();
    }
}
