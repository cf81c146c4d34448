/*
 * Int-backed value type with two named constants. Equality and hashing use only the value, and
 * toString names the constants and prints any other value as unsigned.
 */
package unnamed;

import kotlin.UInt;

public final class TileLodMode {
    public static final TileLodMode DEFAULT = new TileLodMode(0);
    public static final TileLodMode DISTANCE = new TileLodMode(1);
    public final int value;

    public TileLodMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance holding 0 equals DEFAULT, not only the constant object itself.
        return other instanceof TileLodMode && ((TileLodMode) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "DEFAULT";
        }
        if (value == 1) {
            return "DISTANCE";
        }
        // Negative values print as unsigned, so -1 becomes TileLodMode(4294967295).
        return "TileLodMode(" + Integer.toUnsignedString(value) + ")";
    }
}
