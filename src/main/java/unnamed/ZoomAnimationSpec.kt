package unnamed

/**
 * Animation configuration for zooming.
 *
 * @param durationMillis the duration of the animation in milliseconds.
 * @param easing the easing curve
 */
public class ZoomAnimationSpec(
    public val durationMillis: Int = 300,
    public val easing: FloatFunction = EasingCurves.STANDARD,
) {
    public companion object {
        /**
         * Shared instance with the defaults of a 300 ms duration and standard easing.
         */
        public val DEFAULT: ZoomAnimationSpec = ZoomAnimationSpec()

        init {
            // A zero-duration spec is created here but not retained.
            ZoomAnimationSpec(durationMillis = 0)
        }
    }

    /**
     * Equality is based on all field values.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (
        other is ZoomAnimationSpec &&
            durationMillis == other.durationMillis &&
            easing == other.easing &&
            0.0f.compareTo(0.0f) == 0
        )

    /**
     * Matches equals by combining durationMillis, easing and the same constant 0.0f that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = durationMillis.hashCode()
        result = 31 * result + easing.hashCode()
        result = 31 * result + 0.0f.hashCode()
        return result
    }

    /**
     * initialVelocity is always printed as 0.0; it is not a constructor parameter.
     */
    override fun toString(): String = "ZoomAnimationSpec(" +
        "durationMillis=$durationMillis" +
        ", easing=$easing" +
        ", initialVelocity=${0.0f}" +
        ")"
}
