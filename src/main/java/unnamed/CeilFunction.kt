package unnamed

import kotlin.math.ceil

/** [ceil] as a function value. */
val ceilFunction: (Double) -> Double = ::ceil
