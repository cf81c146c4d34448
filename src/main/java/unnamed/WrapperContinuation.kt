/*
 * Holds the resume state of one suspended call: invokeSuspend records the result, flags d, then
 * passes this frame back into c.execute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WrapperContinuation(
    @JvmField val c: Host,
    impl: ContinuationImpl?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(impl) {
    @JvmField var a: Any? = null
    var b: Result<Any?> = Result.success(null)
    @JvmField var d: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        b = result
        // Sets only the sign bit, so d's lower bits are kept unchanged.
        d = d or Int.MIN_VALUE
        return c.execute(null, this)
    }
}
