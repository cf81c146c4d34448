/*
 * Immutable value for a curve given by x1, y1 and x2, with the constant y2 of 1.0 folded into
 * equals, hashCode and toString.
 */
package unnamed;

// Cubic bezier whose second control point always has y = 1.0.
public final class UnitBezier {
    public final double p1x;
    public final double p1y;
    public final double p2x;

    public UnitBezier(double x1, double y1, double x2) {
        this.p1x = x1;
        this.p1y = y1;
        this.p2x = x2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UnitBezier) {
                UnitBezier bezier = (UnitBezier) object;
                // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. The
                // last comparison, of 1.0 with 1.0, always passes.
                if (Double.compare(this.p1x, bezier.p1x) != 0 || Double.compare(this.p1y, bezier.p1y) != 0
                        || Double.compare(this.p2x, bezier.p2x) != 0 || Double.compare(1.0, 1.0) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode(1.0) is a constant term, so the hash varies only with the three stored
        // fields, as equals does.
        return Double.hashCode(1.0)
                + ((Double.hashCode(this.p1x) * 31 + Double.hashCode(this.p1y)) * 31 + Double.hashCode(this.p2x)) * 31;
    }

    @Override
    public final String toString() {
        return "UnitBezier(x1=" + this.p1x + ", y1=" + this.p1y + ", x2=" + this.p2x + ", y2=1.0)";
    }
}
