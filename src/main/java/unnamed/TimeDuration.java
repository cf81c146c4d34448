/*
 * Wraps a double raw value. Ordering, equality and hashing all go through Double's comparison and
 * hash, and toString formats in unit vg0.k.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@ii7
@JvmInline
public final class TimeDuration implements Comparable {
    public static final c17 Companion;
    public final double rawValue;

    public static final String formatInUnit(double d, e17 unit) {
        unit.getClass();
        // Divides by the unit's a field before formatting. For example, raw 3000 with a of 1000
        // passes 3.0 to the unit's a method.
        return unit.a(d / unit.a);
    }

    @Override
    public final int compareTo(Object obj) {
        double rawValue = this.rawValue;
        double rawValue2 = ((TimeDuration) obj).rawValue;
        return Double.compare(rawValue, rawValue2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return obj instanceof TimeDuration && Double.compare(this.rawValue, ((TimeDuration) obj).rawValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        return formatInUnit(this.rawValue, vg0.k);
    }

    public TimeDuration(double d) {
        this.rawValue = d;
    }

    static {
        c17 companion = new c17();
        Companion = companion;
    }
}
