/*
 * Immutable path segment storing one x,y pair, with value equality over both coordinates.
 */
package unnamed;

public final class PathLineTo extends PathSegment {
    public final float offsetX;
    public final float offsetY;

    public PathLineTo(float x, float y) {
        super(3);
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathLineTo)) {
            return false;
        }
        PathLineTo curveTo = (PathLineTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal segments hash alike.
        if (Float.compare(this.offsetX, curveTo.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, curveTo.offsetY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as the x hash times 31 plus the y hash.
        int result = Float.hashCode(this.offsetX) * 31;
        return Float.hashCode(this.offsetY) + result;
    }

    @Override
    public final String toString() {
        return FormatHelper.concatFloats("", this.offsetX, "", this.offsetY, ")");
    }
}
