/*
 * Describes a glide by distance, duration and easing. Construction fails for a distance or
 * duration that is zero, negative or infinite, and for an easing control-point y outside 0 to 1.
 */
package unnamed

import kotlin.math.abs
import kotlin.time.Duration

public data class MomentumGlide(public val distance: Double, public val duration: Duration, public val easing: Easing) {
    init {
        // abs(distance) <= MAX_VALUE is false for infinity and for NaN, so both are rejected here.
        require(abs(this.distance) <= Double.MAX_VALUE && this.distance > 0.0) {
            "distance must be positive and finite, was ${this.distance}"
        }
        require(this.duration.isPositive() && this.duration.isFinite()) {
            "duration must be positive and finite, was ${this.duration}"
        }
        val controlY = this.easing.controlPointY
        require(0.0 <= controlY && controlY <= 1.0) {
            "easing control point y values must lie in [0, 1]: " + controlY + ", 1.0"
        }
    }
}
