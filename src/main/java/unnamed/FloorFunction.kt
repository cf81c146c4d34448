/*
 * Exposes kotlin.math.floor as a reusable (Double) -> Double function value.
 */
package unnamed

import kotlin.math.floor

internal object FloorFunction {
    val FLOOR: (Double) -> Double = ::floor
}
