/*
 * Immutable four-component double value with component-by-component equality, a combined hash and
 * a readable string form.
 */
package unnamed;

public final class Quaternion {
    public final double x;
    public final double y;
    public final double z;
    public final double w;

    public Quaternion(double x, double y, double z, double w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quaternion)) {
            return false;
        }
        Quaternion other = (Quaternion) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.x, other.x) == 0 &&
                Double.compare(this.y, other.y) == 0 &&
                Double.compare(this.z, other.z) == 0 &&
                Double.compare(this.w, other.w) == 0;
    }

    @Override
    public final int hashCode() {
        // x's hash is multiplied by 31, then y and z are folded in through MathUtils.hashDouble
        // with factor 31, and w's hash is added last.
        return Double.hashCode(this.w) +
                MathUtils.hashDouble(
                        MathUtils.hashDouble(Double.hashCode(this.x) * 31, this.y, 31),
                        this.z, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = MathUtils.buildDoubleString("Quaternion(x=", this.x, ", y=");
        sb.append(this.y);
        MathUtils.appendWithDouble(sb, ", z=", this.z, ", w=");
        return MessageFormatter.finish(sb, this.w, ")");
    }
}
