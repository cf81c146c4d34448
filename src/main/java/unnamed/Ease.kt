/*
 * A MotionCurve with a fixed minimum speed of 50.0, where equality depends only on the planner.
 */
package unnamed

class Ease(
    @JvmField val planner: PathPlanner,
) : MotionCurve {
    override val minSpeed: Double
        get() = 50.0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Ease) {
            return false
        }
        return planner == other.planner
    }

    override fun hashCode(): Int {
        // The planner does not take part in the hash.
        val result = (50.0.hashCode() + 531992731) * 31
        // The hash is built from two constants only, so every Ease gets the same value. This stays
        // consistent with equals, because equal planners always give equal hashes.
        return Double.POSITIVE_INFINITY.hashCode() + result
    }

    override fun toString(): String =
        "Ease(planner=$planner, minSpeed=50.0, maxDistance=Infinity)"
}
