/*
 * A function reference to kotlin.math.tan that accepts any Number, converts it to Double and
 * returns its tangent in radians, with INSTANCE as the shared object.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.tan

class TanFunction : FunctionReferenceImpl, (Any?) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = TanFunction(1, Class.forName("kotlin.math.MathKt"), "tan", "tan(D)D", 1)
    }
    constructor(arity: Int, owner: Class<*>?, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags)

    override fun invoke(p1: Any?): Any? {
        return tan((p1 as Number).toDouble())
    }
}
