/*
 * Immutable pair of packed color longs. Equality compares them as unsigned values, the hash
 * combines them with factor 31, and toString formats each through Color2.describe.
 */
package unnamed;

import kotlin.ULong;

public final class RadioButtonColors {
    public final long selectedColor;
    public final long disabledSelectedColor;

    public RadioButtonColors(long selectedColor, long disabledSelectedColor) {
        this.selectedColor = selectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioButtonColors)) {
            return false;
        }
        RadioButtonColors other = (RadioButtonColors) obj;
        // The unsigned comparison matches on identical bit patterns, so two colors are equal only
        // when their packed longs are identical.
        if (!ULong.equals_impl0(this.selectedColor, other.selectedColor)) {
            return false;
        }
        if (!ULong.equals_impl0(this.disabledSelectedColor, other.disabledSelectedColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is hash(selected) * 31 + hash(disabled), so swapping the two colors usually
        // changes the hash.
        int iHashCode_impl = ULong.hashCode_impl(this.selectedColor) * 31;
        return ULong.hashCode_impl(this.disabledSelectedColor) + iHashCode_impl;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RadioButtonColors(selectedColor=", Color2.describe(this.selectedColor), ", disabledSelectedColor=", Color2.describe(this.disabledSelectedColor), ")");
    }
}
