/*
 * Hours field format whose spacing selects its base settings: ZERO passes 2 instead of 1, and only
 * SPACE passes 2 as the optional third value. Equality and hash use only spacing.
 */
package unnamed;

public final class SpacingItem extends FieldFormatBase {
    public final SpacingType spacing;

    public SpacingItem(SpacingType spacing) {
        super(TimeFieldRules.HOURS_RULE, spacing == SpacingType.ZERO ? 2 : 1, spacing == SpacingType.SPACE ? Integer.valueOf(2) : null);
        this.spacing = spacing;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SpacingItem) && this.spacing == ((SpacingItem) obj).spacing;
    }

    @Override
    public final int hashCode() {
        return this.spacing.hashCode();
    }
}
