/*
 * Reference to sinh: converts a Number argument to Double and returns its hyperbolic sine.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object SinhReference : FunctionReferenceImpl(1, Class.forName("kotlin.math.MathKt"), "sinh", "sinh(D)D", 1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Math.sinh((p1 as Number).toDouble())

}
