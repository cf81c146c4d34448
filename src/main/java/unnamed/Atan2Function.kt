/*
 * Applies atan2 to two numbers, converting each one to Double first.
 */
package unnamed

import kotlin.math.atan2

object Atan2Function: (Number, Number) -> Double {
    override fun invoke(p1: Number, p2: Number): Double {
        return atan2(p1.toDouble(), p2.toDouble())
    }
}
