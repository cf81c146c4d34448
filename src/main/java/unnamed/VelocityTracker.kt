/*
 * Turns each sample vector into per-index velocities through the VelocityCurve. It writes them
 * into one vector that is created on the first update and then reused, so each returned vector is
 * overwritten by the next call.
 */
package unnamed

public class VelocityTracker(private val config: VelocityCurve) {
    private lateinit var velocityVector: ValueVector

    val scaleFactor: Float =
        config.scaleFactor()


    lateinit var positionVector: ValueVector
    lateinit var accelerationVector: ValueVector
    public fun updateVelocity(
        delta: Long,
        previousVector: ValueVector,
        vector: ValueVector
    ): ValueVector {
        if (!this::velocityVector.isInitialized) {
            velocityVector = previousVector.newVector()
        }

        // The bound comes from the first vector's size, so vector must have at least that many
        // entries.
        for (index in 0 until velocityVector.size()) {
            val change = vector[index]

            velocityVector.setAt(
                config.velocityAt(
                    change,
                    delta
                ),
                index
            )
        }

        return velocityVector
    }
}
