package unnamed;

/**
 * Three independent placement flags, so nothing stops showBelow and showAbove from both being true
 * or both false.
 */
public final class PopupLayoutPosition {

    public final boolean showBelow;

    public final boolean showAbove;

    public final boolean isRightAligned;

    public PopupLayoutPosition(boolean showBelow, boolean showAbove, boolean isRightAligned) {
        this.showBelow = showBelow;
        this.showAbove = showAbove;
        this.isRightAligned = isRightAligned;
    }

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

    @Override
    public final int hashCode() {
        // Built from showBelow and showAbove through hashBoolean with multiplier 31, with
        // isRightAligned added last. Equal positions always get equal hashes.
        return Boolean.hashCode(this.isRightAligned) + ArgHelpers.hashBoolean(Boolean.hashCode(this.showBelow) * 31, 31, this.showAbove);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ArgHelpers.startWithBooleans("PopupLayoutPosition(showBelow=", this.showBelow, ", showAbove=", this.showAbove, ", isRightAligned=");
        return HashUtils.appendAndClose(sb, this.isRightAligned, ")");
    }
}
