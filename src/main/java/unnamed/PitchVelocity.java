/*
 * A value type holding a pitch change and a Kotlin Duration stored as its packed long, with
 * equality, hashing and text built from both.
 */
package unnamed;

import kotlin.time.Duration;

public final class PitchVelocity {
    public final double pitchDelta;
    public final long duration;

    public PitchVelocity(double pitchDelta, long duration) {
        this.pitchDelta = pitchDelta;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PitchVelocity)) {
            return false;
        }
        PitchVelocity that = (PitchVelocity) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.pitchDelta, that.pitchDelta) != 0) {
            return false;
        }
        if (!Duration.equals_impl0(this.duration, that.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.pitchDelta);
        // Standard combination: the pitch hash times 31, plus the duration hash.
        return Duration.hashCode_impl(this.duration) + (result * 31);
    }

    @Override
    public final String toString() {
        String durationStr = Duration.toString_impl(this.duration);
        return "PitchVelocity(pitchDelta=" + this.pitchDelta + ", duration=" + durationStr + ")";
    }
}
