/*
 * Models a touch bounds expansion whose values are all constants, so equality reduces to a type
 * check and every instance shares one hash and one text form.
 */
package unnamed;

// Fixed touch bounds expansion: 10 dp at start and end, 40 dp at top and bottom.
public final class DpTouchBounds {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Each Dimens.b call compares a constant with itself, so the outcome depends on obj being
        // a DpTouchBounds rather than on any stored state.
        return obj instanceof DpTouchBounds && Dimens.b(10.0f, 10.0f) && Dimens.b(40.0f, 40.0f)
                && Dimens.b(10.0f, 10.0f) && Dimens.b(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom in that order with multiplier 31, then adds the hash of
        // the layout-direction flag, which is always true.
        int iHashMixFloat = AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(Float.hashCode(10.0f) * 31, 40.0f, 31), 10.0f, 31), 40.0f, 31);
        return Boolean.hashCode(true) + iHashMixFloat;
    }

    @Override
    public final String toString() {
        String start = Dimens.c(10.0f);
        String top = Dimens.c(40.0f);
        String end = Dimens.c(10.0f);
        String bottom = Dimens.c(40.0f);
        // Builds the same text equals and hashCode rely on, ending with the fixed
        // isLayoutDirectionAware=true part.
        return MessageFormatter.r(HashUtils.s("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="), end, ", bottom=", bottom,
                ", isLayoutDirectionAware=true)");
    }
}
