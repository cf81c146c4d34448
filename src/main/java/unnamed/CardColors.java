/*
 * Holds a card's container and content colors as packed longs. They are compared and hashed as
 * Kotlin unsigned longs, and the colors are formatted in toString.
 */
package unnamed;

import kotlin.ULong;

public final class CardColors {
    public final long containerColor;
    public final long contentColor;

    public CardColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardColors)) {
            return false;
        }
        CardColors cardColors = (CardColors) obj;
        // Two instances are equal only when both packed colors match under ULong comparison.
        return ULong.equals_impl0(this.containerColor, cardColors.containerColor) && ULong.equals_impl0(this.contentColor, cardColors.contentColor);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix of the two ULong hashes, which keeps hashCode
        // consistent with equals.
        return (ULong.hashCode_impl(this.containerColor) * 31) + ULong.hashCode_impl(this.contentColor);
    }

    @Override
    public final String toString() {
        // Produces text such as "CardColors(color=…, contentColor=…)". Note that the first label
        // reads "color", not "containerColor".
        return HashUtils.concat("CardColors(color=", Color2.format(this.containerColor), ", contentColor=", Color2.format(this.contentColor), ")");
    }
}
