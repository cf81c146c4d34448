/*
 * Exposes the standard arctangent as a function value that can be passed around.
 */
package unnamed

import kotlin.math.atan

object AtanFunction {
    val atanFunction: (Double) -> Double = ::atan
}
