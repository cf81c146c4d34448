/*
 * Exposes the standard hyperbolic cosine as a function value.
 */
package unnamed

import kotlin.math.cosh

val CoshFunction: (Double) -> Double = ::cosh
