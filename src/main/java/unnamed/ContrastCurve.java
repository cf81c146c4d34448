/*
 * Immutable set of four contrast values (low, normal, medium, high) with value equality, a
 * matching hash and a debug string.
 */
package unnamed;

public final class ContrastCurve {
    public final double high;
    public final double low;
    public final double medium;
    public final double normal;

    public ContrastCurve(double low, double normal, double medium, double high) {
        this.low = low;
        this.normal = normal;
        this.medium = medium;
        this.high = high;
    }

    // Blend of the normal and medium levels, weighted fully towards normal
    public final double atDefaultContrast() {
        // 0.0 * medium is 0 for any finite medium, so the result is just normal, e.g. normal 4.5
        // gives 4.5; an infinite or NaN medium makes the sum NaN.
        return 0.0 * this.medium + 1.0 * this.normal;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContrastCurve(low=").append(this.low).append(", normal=");
        sb.append(this.normal);
        sb.append(", medium=").append(this.medium).append(", high=");
        return sb.append(this.high).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContrastCurve)) {
            return false;
        }
        ContrastCurve contrastCurve = (ContrastCurve) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.low, contrastCurve.low) != 0 || Double.compare(this.normal, contrastCurve.normal) != 0 || Double.compare(this.medium, contrastCurve.medium) != 0 || Double.compare(this.high, contrastCurve.high) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds low, normal, medium and high in that order with factor 31; Double.hashCode agrees
        // with Double.compare's equality, so equal curves hash alike.
        return Double.hashCode(this.high) + ((Double.hashCode(this.low) * 31 + Double.hashCode(this.normal)) * 31 + Double.hashCode(this.medium)) * 31;
    }
}
