/*
 * Holds immutable flight settings copied from a FlyEffectBuilder at construction. The secondary
 * constructor copies an existing effect into a new builder, applies the block and builds again.
 * DEFAULT builds from a builder given null. Equality and hashing use all four values.
 */
package unnamed

import kotlin.time.Duration

/** Flight effect. */
public class FlyEffect internal constructor(
    builder: FlyEffectBuilder,
) : Easing3 {
    internal val duration: Duration? = builder.duration

    /** Average speed of the flight. */
    public val speed: Double = builder.speed

    /** Easing of the flight. */
    public val easing: Easing = builder.easing

    /** Minimum zoom to target. */
    public val minZoom: Double? = builder.minZoom

    init {
        // Zero, negative and NaN speeds all fail this check with IllegalArgumentException, since
        // NaN > 0 is false.
        require(this.speed > 0) { "Flight speed must be positive: $speed" }
    }

    /** Creates a copy of [original] adjusted by [block]. */
    public constructor(
        original: FlyEffect,
        block: FlyEffectBuilder.() -> Unit,
    ) : this(FlyEffectBuilder(original).apply(block))

    /** Companion holding the default effect. */
    public companion object {
        /** Default flight effect. */
        @JvmField
        public val DEFAULT: FlyEffect = FlyEffect(FlyEffectBuilder(null))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlyEffect) return false
        if (this.duration != other.duration) return false
        // Double.compareTo keeps this in step with Double.hashCode, which == alone would not do
        // for 0.0 and -0.0.
        if (this.speed.compareTo(other.speed) != 0) return false
        if (this.easing != other.easing) return false
        if (this.minZoom != other.minZoom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.duration?.hashCode() ?: 0
        result =
            ((result * 31 + this.speed.hashCode()) * 31 +
                this.easing.hashCode()) * 31
        // minZoom is added after the last multiply by 31, so it enters the hash unscaled.
        result = result + (this.minZoom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Fly(duration=${this.duration}, speed=${this.speed}, easing=${this.easing}, minZoom=${this.minZoom})"
}
