/*
 * Exposes Kotlin's inverse hyperbolic sine as a function value held in a companion field.
 */
package unnamed

import kotlin.math.asinh

internal class AsinhReference {
    companion object {
        val HYBRID_ASINH: (Double) -> Double = ::asinh
    }
}
