/*
 * Mutable rectangle in double coordinates with an optional DoubleCurve clip path.
 */
package unnamed;

public final class DoubleRect {
    public double x;
    public double y;
    public double width;
    public double height;
    public DoubleCurve clipPath;
}
