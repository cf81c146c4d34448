/*
 * Wraps a double length and compares, equates and hashes it by that raw value. Text output
 * converts it through the currently set length unit.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@SerializedWith
@JvmInline
public final class DistanceValue implements Comparable<DistanceValue> {
    public static final LengthCompanion Companion = new LengthCompanion();
    public final double value;

    public DistanceValue(double d) {
        this.value = d;
    }

    @Override
    public final int compareTo(DistanceValue other) {
        // Double.compare orders NaN above every number and -0.0 below 0.0, and equals uses the
        // same rule.
        return Double.compare(this.value, other.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DistanceValue)) {
            return false;
        }
        double d = ((DistanceValue) obj).value;
        return Double.compare(this.value, d) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        LengthUnitValue lengthUnitValue = Length2.unit;
        lengthUnitValue.getClass();
        double factor = lengthUnitValue.factor;
        // The value is divided by the unit factor before formatting; for example, 1500 with factor
        // 1000 is formatted as 1.5.
        return lengthUnitValue.format(this.value / factor);
    }
}
