/*
 * Immutable settings value holding an enabled flag, a zoom step in levels and an idle duration,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.time.Duration;

public final class RotaryBinding {
    public final boolean enabled;
    public final double zoomStepLevels;
    /**
     * Holds a Kotlin Duration in its inline long form, so it is compared, hashed and printed with
     * Duration's static _impl helpers rather than as an object.
     */
    public final long idleDuration;

    public RotaryBinding(boolean z, double z1, long z2) {
        this.enabled = z;
        this.zoomStepLevels = z1;
        this.idleDuration = z2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RotaryBinding)) {
            return false;
        }
        final RotaryBinding other = (RotaryBinding) o;
        if (
                this.enabled != other.enabled) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.zoomStepLevels, other.zoomStepLevels) != 0) {
            return false;
        }
        if (!Duration
                .equals_impl0(this.idleDuration, other.idleDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals checks: the duration hash is added to the result
        // of ArgHelpers.hashDouble.
        return Duration
                .hashCode_impl(this.idleDuration) +
                ArgHelpers.hashDouble(Boolean.hashCode(this.enabled)
                        * 31, this.zoomStepLevels, 31);
    }

    @Override
    public final String toString() {
        final String idleDurationText = Duration
                .toString_impl(this.idleDuration);
        final StringBuilder sb = new StringBuilder("RotaryBinding(enabled=");
        sb.append(this.enabled);
        sb.append(", zoomStepLevels=");
        sb.append(this.zoomStepLevels);
        // At this point the builder holds the enabled and zoom parts; the idle-duration label, its
        // Duration text and the closing parenthesis are passed to MessageFormatter.appendAndBuild.
        return MessageFormatter.appendAndBuild(sb, ", idleDuration=", idleDurationText, ")");
    }
}
