/*
 * Holds the suspended state of a collector's emit call: saved chunk, key, state and path, the
 * resume result, and a label. On resume, invokeSuspend stores the result, sets the highest bit of
 * label and calls collector.emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation18(
    @JvmField val collector: FlowCollector2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var savedChunk: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedKey: Any? = null

    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedPath: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
