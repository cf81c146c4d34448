/*
 * Exposes the standard library's inverse hyperbolic cosine as a plain function object.
 */
package unnamed

import kotlin.math.acosh

object AcoshReference : (Double) -> Double {
    override fun invoke(x: Double): Double = acosh(x)
}
