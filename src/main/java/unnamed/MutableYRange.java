package unnamed;

/**
 * Holds min and max Y values
 */
public final class MutableYRange {
    public double minY;  // minimum Y value
    public double maxY;  // maximum Y value

    /**
     * Returns the range size (length)
     */
    public final double getLength() {
        // No ordering is enforced, so this is negative when maxY < minY. For example, minY 2 and
        // maxY 5 give 3; both at their 0.0 default give 0.
        return maxY - minY;
    }

    @Override
    public String toString() {
        double length = getLength();
        return DoubleFormat.builderWith("MutableYRange(minY=", minY, ", maxY=").append(maxY).append(", length=")
                .append(length).append(")").toString();
    }
}
