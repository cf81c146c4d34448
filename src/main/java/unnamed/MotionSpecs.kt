/*
 * Holds three tween specs built once in init and picks one of them in animate. tweenDefault uses
 * curve m42.a, while tweenSlow and tweenFast share one cubic bi1 curve and differ only in the
 * first argument, 150 against 120.
 */
package unnamed

object MotionSpecs {
    @JvmField
    val tweenDefault: wx8<hy1>

    @JvmField
    val tweenSlow: wx8<hy1>

    @JvmField
    val tweenFast: wx8<hy1>

    init {
        val cubic = bi1(0.4f, 0.0f, 0.6f, 1.0f)
        tweenDefault = wx8(120, m42.a, 2)
        tweenSlow = wx8(150, cubic, 2)
        tweenFast = wx8(120, cubic, 2)
    }

    // animates to the new interaction's spec, else to the spec for leaving the previous one, else snaps
    @JvmStatic
    suspend fun animate(animatable: yj<hy1, *>, targetValue: Float, previousInteraction: oi3?, newInteraction: oi3?) {
        val spec: wx8<hy1>? = when {
            // A new interaction other than sh6, k02, n63 or vp2 yields null even when a previous
            // interaction exists, so the previous interaction's spec is not used in that case.
            newInteraction != null -> when {
                newInteraction is sh6 || newInteraction is k02 ||
                    newInteraction is n63 || newInteraction is vp2 -> tweenDefault

                else -> null
            }
            previousInteraction != null -> when {
                previousInteraction is sh6 || previousInteraction is k02 ->
                    tweenSlow

                previousInteraction is n63 -> tweenFast
                previousInteraction is vp2 -> tweenSlow
                else -> null
            }
            else -> null
        }
        val target = hy1(targetValue)
        if (spec != null) {
            animatable.b(target, spec)
        } else {
            animatable.g(target)
        }
    }
}
