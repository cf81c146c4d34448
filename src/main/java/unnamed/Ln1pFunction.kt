/*
 * Returns ln(1 + x) for any Number argument after converting it to Double.
 */
package unnamed

import kotlin.math.ln1p

public object Ln1pFunction : (Any?) -> Double {
    override fun invoke(value: Any?): Double {
        return ln1p((value as Number).toDouble())
    }
}
