package unnamed

import kotlin.math.asin

/** [asin] as a function value. */
val asinFunction: (Double) -> Double = ::asin
