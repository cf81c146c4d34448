/*
 * Immutable four-sided padding in doubles that defaults to zero on each side and can be grown by a
 * DpPadding into a new instance. Equality compares each side with Double.compare, so NaN equals
 * NaN and 0.0 differs from -0.0. hashCode combines the sides through the ArgHelpers helpers.
 */
package unnamed;

public final class CameraPadding {
    public final double bottom;
    public final double left;
    public final double right;
    public final double top;

    public CameraPadding() {
        this(0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Parameters run top, left, bottom, right, which is not the order the fields are declared in.
     */
    public CameraPadding(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public final CameraPadding offsetBy(DpPadding padding) {
        padding.getClass();
        // Adds side by side into a new instance and leaves the receiver unchanged; e.g. top 4
        // offset by a padding top of 8 gives top 12.
        return new CameraPadding(padding.top + this.top, padding.left + this.left, padding.bottom + this.bottom, padding.right + this.right);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraPadding)) {
            return false;
        } else {
            CameraPadding padding = (CameraPadding)other;
            if (Double.compare(this.top, padding.top) != 0) {
                return false;
            } else if (Double.compare(this.left, padding.left) != 0) {
                return false;
            } else if (Double.compare(this.bottom, padding.bottom) != 0) {
                return false;
            } else {
                return Double.compare(this.right, padding.right) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.right) + ArgHelpers.hashDouble(ArgHelpers.hashDouble(Double.hashCode(this.top) * 31, this.left, 31), this.bottom, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ArgHelpers.buildDoubleString("CameraPadding(top=", this.top, ", left=");
        builder.append(this.left);
        ArgHelpers.appendWithDouble(builder, ", bottom=", this.bottom, ", right=");
        return MessageFormatter.appendAndBuild(builder, this.right, ")");
    }
}
