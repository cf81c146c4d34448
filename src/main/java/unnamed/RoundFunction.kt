/*
 * Function reference to round that converts any Number to Double and applies Math.rint, which
 * sends halves to the even neighbour, so 2.5 gives 2.0.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object RoundFunction : FunctionReferenceImpl(1, Class.forName("kotlin.math.MathKt"),
    "round", "round(D)D", 1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = Math.rint((p1 as Number).toDouble())
}
