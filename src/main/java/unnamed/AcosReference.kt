/*
 * Wraps kotlin.math.acos as a function over any Number, converted to Double.
 */
package unnamed

import kotlin.math.acos

object AcosReference : kotlin.jvm.functions.Function1<Number, Double> {
    override fun invoke(p1: Number): Double {
        return acos(p1.toDouble())
    }
}
