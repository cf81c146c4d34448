/*
 * Exposes the natural logarithm as a reusable function value.
 */
package unnamed

import kotlin.math.ln

object LnFunction {
    val instance: (Double) -> Double = ::ln
}
