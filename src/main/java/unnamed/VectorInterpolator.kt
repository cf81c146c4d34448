/*
 * Animates a value along a decay curve, one dimension at a time. The constructor converts the
 * initial value to a start vector, works out a resting value, takes the longest per-dimension
 * duration and clamps the velocity at that duration. valueAt and velocityAt evaluate the curve
 * until isSettled reports the play time as settled. After that they return the cached resting
 * value and the clamped velocity.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class VectorInterpolator<T, V : MotionVector>(
    spec: DecayCurveSpec,
    override val converter: AvatarLayoutRef<T, V>,
    val initialValue: T,
    targetValue: V
) : TimedAnimation {

    /**
     * Scratch vectors are kept here, each created from the start vector on first use and then
     * overwritten in place.
     */
    val workspace = VelocityTracker(spec.curve)

    /**
     * This is false for every play time.
     */
    override val isFinished: Boolean
        get() = false

    override val duration: Long

    override val cachedValue: Any?

    val startVector: MotionVector
    val endVector: MotionVector
    val clampedVector: MotionVector

    init {
        startVector = converter.toVector(initialValue)
        endVector = targetValue.copyVector()
        val convertFromVector = converter.fromVector

        // Target per dimension, written into the workspace's lazily created vector.
        var targetVector = workspace.positionVector
        if (targetVector == null) {
            targetVector = startVector.newVector()
            workspace.positionVector = targetVector
        }
        for (ix in 0 until targetVector.size()) {
            targetVector.set(
                workspace.config.decayTarget(
                    startVector.get(ix),
                    targetValue.get(ix)
                ), ix
            )
        }
        // The unchecked cast relies on newVector producing a vector of the converter's type.
        cachedValue = convertFromVector(targetVector as V)

        // The longest decay of all dimensions.
        var velocityVector = workspace.velocityVector
        if (velocityVector == null) {
            velocityVector = startVector.newVector()
            workspace.velocityVector = velocityVector
        }
        // Starting at 0 means a vector with no dimensions gives a duration of 0. For example,
        // per-dimension durations of 120 and 300 give 300.
        var maxDuration = 0L
        for (ix in 0 until velocityVector.size()) {
            maxDuration = maxOf(
                maxDuration,
                workspace.config.decayDuration(targetValue.get(ix))
            )
        }
        duration = maxDuration

        clampedVector = workspace.velocityFromNanos(duration, startVector, targetValue).copyVector()

        // Each component is limited to plus or minus scaleFactor. With a scaleFactor of 5, a
        // component of -8 becomes -5 and 3 stays 3.
        for (ix in 0 until clampedVector.size())
            clampedVector.set(
                clampedVector.get(ix)
                    .coerceIn(-workspace.scaleFactor, workspace.scaleFactor), ix
            )
    }

    override fun valueAt(playTime: Long): Any? {
        return if (!this.isSettled(playTime)) {
            val convertFromVector = converter.fromVector

            // This vector is shared across calls, so each call overwrites the previous sample
            // before converting it.
            var valueVector = workspace.accelerationVector
            if (valueVector == null) {
                valueVector = startVector.newVector()
                workspace.accelerationVector = valueVector
            }
            for (ix in 0 until valueVector.size()) {
                valueVector.set(
                    workspace.config.decayValue(
                        startVector.get(ix),
                        endVector.get(ix),
                        playTime
                    ), ix
                )
            }

            convertFromVector(valueVector as V)
        } else cachedValue
    }

    override fun velocityAt(playTime: Long): MotionVector =
        if (!this.isSettled(playTime)) {
            workspace.velocityFromNanos(playTime, startVector, endVector)
        } else clampedVector
}
