/*
 * Numeric directive whose base arguments depend only on the padding mode. Its equality and hash
 * also use only that mode.
 */
package unnamed;

public final class SpacingItem extends NumericDirective {
    public final PaddingMode kind;

    public SpacingItem(PaddingMode kind) {
        // ZERO selects 2 for the second argument and other modes select 1. Only SPACE supplies 2
        // as the third argument, and the others supply null.
        super(DateTimePickerDefaults.defaultField,
                kind == PaddingMode.ZERO ? 2 : 1,
                kind == PaddingMode.SPACE ? Integer.valueOf(2) : null);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two items built with the same mode are equal, which matches hashCode.
        return obj instanceof SpacingItem
                && this.kind == ((SpacingItem) obj).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }
}
