/*
 * A two-argument function reference for Long.and that converts both arguments to Long and combines
 * them bitwise.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class LongAndFunction : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {

    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags)

    /**
     * Any Number is accepted; for example, 12 and 10 give 8. Non-numbers throw ClassCastException.
     */
    override fun invoke(`value`: Any?, other: Any?): Any? = ((`value` as Number).toLong()) and (((other as Number).toLong()))

    companion object {

        @JvmField
        val AND: LongAndFunction = LongAndFunction(2, Long::class.javaPrimitiveType!!, "and", "and(J)J", 0)
    }
}
