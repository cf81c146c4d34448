/*
 * Supplies a SwipeNode listener for an interaction source, driven by a spring with damping ratio
 * 0.6 and stiffness 400. The tilt amount is the constant 8.0 in equals, hashCode and toString, so
 * two instances compare equal exactly when their animationSpec values do.
 */
package unnamed

class TiltFeedback : SettingId {
    val animationSpec: MotionCurve = DotTextParser.spring(dampingRatio = 0.6f, stiffness = 400f)

    override fun createListener(interactionSource: CoroutineOwner): LayoutChangeListener {
        return SwipeNode(interactionSource, animationSpec)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TiltFeedback) {
            return false
        }
        // The tilt amount is fixed at 8.0.
        return 8.0f.compareTo(8.0f) == 0 && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        return 8.0f.hashCode() * 31 + animationSpec.hashCode()
    }

    override fun toString(): String {
        return "TiltFeedback(tiltAmount=8.0, animationSpec=$animationSpec)"
    }
}
