/*
 * Immutable value that records whether a popup shows below, shows above and is right-aligned, and
 * compares the three flags one by one.
 */
package unnamed;

public final class PopupLayoutPosition {

    public final boolean showBelow;

    public final boolean showAbove;

    public final boolean isRightAligned;

    public PopupLayoutPosition(boolean showBelow, boolean showAbove, boolean isRightAligned) {
        this.showBelow = showBelow;
        this.showAbove = showAbove;
        this.isRightAligned = isRightAligned;
    }

    /**
     * All three flags must match; a null argument or another type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupLayoutPosition)) {
            return false;
        }
        PopupLayoutPosition popupLayoutPosition = (PopupLayoutPosition) other;
        if (this.showBelow != popupLayoutPosition.showBelow) {
            return false;
        }
        if (this.showAbove != popupLayoutPosition.showAbove) {
            return false;
        }
        return this.isRightAligned == popupLayoutPosition.isRightAligned;
    }

    /**
     * Worked example: with showBelow true, showAbove false and isRightAligned true, the result is
     * (1231*31+1237)*31+1231 = 1222569.
     */
    @Override
    public final int hashCode() {
        // Built from showBelow and showAbove with multiplier 31, with
        // isRightAligned added last. Equal positions always get equal hashes.
        return Boolean.hashCode(this.isRightAligned) + (Boolean.hashCode(this.showBelow) * 31 + Boolean.hashCode(this.showAbove)) * 31;
    }

    @Override
    public final String toString() {
        return "PopupLayoutPosition(showBelow=" + this.showBelow + ", showAbove=" + this.showAbove + ", isRightAligned=" + this.isRightAligned + ")";
    }
}
