/*
 * Tween animation spec whose duration is fixed at 500 milliseconds, with only the easing able to
 * vary.
 */
package unnamed

class TweenSpec(
    @JvmField val easing: FloatFunction,
) : Spec {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TweenSpec) {
                // Only easing decides equality, because the duration is the same for every
                // instance.
                if (easing == other.easing) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Equal to 15500 plus the easing's hash.
        val result = 500.hashCode() * 31
        return easing.hashCode() + result
    }

    override fun toString(): String {
        return "Tween(durationMillis=500, easing=$easing)"
    }
}
