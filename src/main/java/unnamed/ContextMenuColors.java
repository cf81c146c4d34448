/*
 * Immutable holder for five packed color longs used by a context menu, with value equality,
 * hashing and a readable toString. Colors are compared and hashed as unsigned longs, and each is
 * rendered through Color2.toColorString.
 */
package unnamed;

import kotlin.ULong;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameter order differs from field declaration order: text and icon come before the two
     * disabled colors.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Equal only when all five colors match bit for bit.
        return ULong.equals_impl0(this.backgroundColor, contextMenuColors.backgroundColor) && ULong.equals_impl0(this.textColor, contextMenuColors.textColor) && ULong.equals_impl0(this.iconColor, contextMenuColors.iconColor) && ULong.equals_impl0(this.disabledTextColor, contextMenuColors.disabledTextColor) && ULong.equals_impl0(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // The background hash is multiplied by 31, then text, icon and disabled text are folded in
        // with HashMixer.mix, and the disabled icon hash is added last; it uses the same five
        // fields as equals.
        return ULong.hashCode_impl(this.disabledIconColor) + HashMixer.mix(HashMixer.mix(HashMixer.mix(ULong.hashCode_impl(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        String backgroundText = Color2.toColorString(this.backgroundColor);
        String textText = Color2.toColorString(this.textColor);
        String iconText = Color2.toColorString(this.iconColor);
        String disabledTextText = Color2.toColorString(this.disabledTextColor);
        String disabledIconText = Color2.toColorString(this.disabledIconColor);
        // Output reads ContextMenuColors(backgroundColor=..., textColor=..., ...) with fields in
        // constructor order.
        StringBuilder builder = HashUtils.startBuilder("ContextMenuColors(backgroundColor=", backgroundText, ", textColor=", textText, ", iconColor=");
        HashUtils.appendAll(builder, iconText, ", disabledTextColor=", disabledTextText, ", disabledIconColor=");
        return HashUtils.finish(builder, disabledIconText, ")");
    }
}
