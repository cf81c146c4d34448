/*
 * Exposes integer max as a two-argument function reference object, usable wherever a Function2 is
 * expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.max

class MathMaxFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are truncated to Int first, so invoke(3, 7.9) returns 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = max((p1 as Number).toInt(), (p2 as Number).toInt())

    companion object {
        // Function reference to kotlin.math.max(Int, Int).
        @JvmField
        val MAX = MathMaxFunction(2, Class.forName("kotlin.math.MathKt"), "max", "max(II)I", 1)
    }
}
