/*
 * Exposes kotlin.math.tanh as a singleton (Double) -> Double function object.
 */
package unnamed

import kotlin.math.tanh

object TanhFunction : (Double) -> Double {
    override fun invoke(x: Double): Double = tanh(x)
}
