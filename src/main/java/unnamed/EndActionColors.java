/*
 * Immutable pair of a normal colour and a disabled colour, each stored as a packed long. Equality,
 * hashing and the string form go through unsigned-long and colour helpers.
 */
package unnamed;

import kotlin.ULong;

public final class EndActionColors {
    public final long color;
    public final long disabledColor;

    public EndActionColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndActionColors)) {
            return false;
        }
        EndActionColors right = (EndActionColors) other;
        // Compares the raw 64-bit values, so two colours are equal only when every bit matches.
        if (!ULong.equals_impl0(this.color, right.color)) {
            return false;
        }
        if (!ULong.equals_impl0(this.disabledColor, right.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 * hash(color) + hash(disabledColor), so equal pairs always hash
        // equally.
        int hash = ULong.hashCode_impl(this.color) * 31; // hash accumulator
        hash = ULong.hashCode_impl(this.disabledColor) + hash;
        return hash;
    }

    @Override
    public final String toString() {
        return FormatHelper.concat("EndActionColors(color=", Color2.format(this.color), ", disabledColor=", Color2.format(this.disabledColor), ")");
    }
}
