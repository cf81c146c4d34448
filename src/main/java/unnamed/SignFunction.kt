/*
 * Exposes sign as a one-argument function object that converts any Number to Double and returns
 * Math.signum.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to kotlin.math.sign(Double)
object SignFunction : FunctionReferenceImpl(1, Class.forName("kotlin.math.MathKt"), "sign", "sign(D)D", 1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = Math.signum((value as Number).toDouble())
}
