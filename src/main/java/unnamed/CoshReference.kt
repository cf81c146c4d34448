/*
 * Exposes Kotlin's hyperbolic cosine as a function value held in a companion field.
 */
package unnamed

import kotlin.math.cosh

internal class CoshReference {
    companion object {
        val HYBRID_COSH: (Double) -> Double = ::cosh
    }
}
