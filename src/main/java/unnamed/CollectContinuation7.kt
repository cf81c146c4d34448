/*
 * Keeps ModeFlow.collect's locals in [collector], [mode] and [previousPoint] while it suspends.
 * Resuming stores the result, sets label's sign bit and re-enters collect with a null collector so
 * it continues from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectContinuation7(
    @JvmField
    val flow: ModeFlow,
    `completion`: Continuation<Any?>
) : ContinuationImpl(`completion`) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var collector: Any? = null

    @JvmField
    var mode: Any? = null

    @JvmField
    var previousPoint: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        this.label = this.label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
