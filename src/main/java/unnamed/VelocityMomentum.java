/*
 * Immutable momentum settings: an on/off flag, a duration scale and a maximum duration kept as a
 * raw kotlin.time.Duration long. equals, hashCode and toString compare and print all three fields
 * by value, and the no-argument constructor supplies the defaults.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class VelocityMomentum {
    public final boolean enabled;
    public final double durationScale;
    /**
     * Raw Duration long, so it is compared, hashed and printed through Duration's _impl helpers
     * rather than as a plain number.
     */
    public final long maximumDuration;

    public VelocityMomentum(boolean z, double d, long j) {
        this.enabled = z;
        this.durationScale = d;
        this.maximumDuration = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelocityMomentum)) {
            return false;
        }
        VelocityMomentum velocityMomentum = (VelocityMomentum) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which == does not.
        if (this.enabled == velocityMomentum.enabled && Double.compare(this.durationScale, velocityMomentum.durationScale) == 0 && Duration.equals_impl0(this.maximumDuration, velocityMomentum.maximumDuration)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The enabled flag and scale are mixed through MathUtils.mixHash, then the duration's hash
        // is added.
        return Duration.hashCode_impl(this.maximumDuration) + MathUtils.mixHash(Boolean.hashCode(this.enabled) * 31, this.durationScale, 31);
    }

    @Override
    public final String toString() {
        String durationString = Duration.toString_impl(this.maximumDuration);
        StringBuilder sb = new StringBuilder("VelocityMomentum(enabled=");
        sb.append(this.enabled);
        sb.append(", durationScale=");
        sb.append(this.durationScale);
        return LogFormatter.appendAndClose(sb, ", maximumDuration=", durationString, ")");
    }

    /**
     * Defaults: enabled, scale 1.0 and a maximum of 600 milliseconds.
     */
    public VelocityMomentum() {
        this(true, 1.0d, DurationKt.toDuration(600, DurationUnit.MILLISECONDS));
    }
}
