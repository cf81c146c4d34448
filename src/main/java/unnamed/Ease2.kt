/*
 * Holds an easing curve with its duration, both taken from an EaseBuilder, and compares by value
 * over the two. DEFAULT is built from a builder given null.
 */
package unnamed

import kotlin.time.Duration

public class Ease2(builder: EaseBuilder) :
    Easing3 {

    public val duration: Duration = builder.duration
    public val easing: ai1 = builder.easing

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ease2) return false
        if (duration != other.duration) return false
        if (easing != other.easing) return false
        return true
    }

    /**
     * The multiplier 31 mixes both fields into one hash, consistent with equals.
     */
    public override fun hashCode(): Int = 31 * duration.hashCode() + easing.hashCode()

    public override fun toString(): String =
        "Ease(duration=$duration, easing=$easing)"

    public companion object {
        public val DEFAULT: Ease2 =
            Ease2(EaseBuilder(null))
    }
}
