/*
 * Immutable set of four text colors for a number picker, covering selected and unselected values
 * in enabled and disabled states, stored as packed color longs and compared by value.
 */
package unnamed;

import kotlin.ULong;

public final class NumberPickerColors {
    public final long disabledSelectedTextColor;
    public final long disabledUnselectedTextColor;
    public final long selectedTextColor;
    public final long unselectedTextColor;

    public NumberPickerColors(long selectedTextColor, long unselectedTextColor, long disabledSelectedTextColor, long disabledUnselectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.disabledSelectedTextColor = disabledSelectedTextColor;
        this.disabledUnselectedTextColor = disabledUnselectedTextColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NumberPickerColors)) {
            return false;
        }
        NumberPickerColors border = (NumberPickerColors) other;
        // Each color is compared by its full 64-bit value, so any difference in the packed bits
        // makes the objects unequal.
        if (!ULong.equals_impl0(this.selectedTextColor, border.selectedTextColor)) {
            return false;
        } else if (!ULong.equals_impl0(this.unselectedTextColor, border.unselectedTextColor)) {
            return false;
        } else if (!ULong.equals_impl0(this.disabledSelectedTextColor, border.disabledSelectedTextColor)) {
            return false;
        } else if (!ULong.equals_impl0(this.disabledUnselectedTextColor, border.disabledUnselectedTextColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the selected color's hash times 31, folds in unselected and then
        // disabled-selected through hashMixULong with 31, and adds the disabled-unselected hash
        // last; it uses exactly the four fields equals compares, so equal objects hash alike.
        return ULong.hashCode_impl(this.disabledUnselectedTextColor) + AppHelpers.hashMixULong(AppHelpers.hashMixULong(ULong.hashCode_impl(this.selectedTextColor) * 31, 31, this.unselectedTextColor), 31, this.disabledSelectedTextColor);
    }

    public final String toString() {
        // Color2.describe renders each packed color as text for the string.
        String h = Color2.describe(this.selectedTextColor);
        String h2 = Color2.describe(this.unselectedTextColor);
        String h3 = Color2.describe(this.disabledSelectedTextColor);
        String h4 = Color2.describe(this.disabledUnselectedTextColor);
        return MessageFormatter.appendTail(TextBuilders.builderOf("NumberPickerColors(selectedTextColor=", h, ", unselectedTextColor=", h2,
                ", disabledSelectedTextColor="), h3, ", disabledUnselectedTextColor=", h4, ")");
    }
}
