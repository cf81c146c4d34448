@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DelegatingSource.collect]; keeps its result, label and saved locals
 * between resumptions.
 */
internal class CollectContinuation(
    private val source: DelegatingSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    public var result: Result<Any?> = Result.success(null)
    public var label: Int = 0
    public var savedState: Any? = null
    public var savedValue: Any? = null
    public var savedItem: Any? = null

    /**
     * Stores the result, marks the label as resumed and re-enters collect.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Integer.MIN_VALUE sets only the sign bit, so the step number in the lower bits survives
        // next to the resumed flag.
        this.label = this.label or Integer.MIN_VALUE
        // Whatever collect returns, including a suspension marker, goes straight back to the
        // caller.
        return source.collect(null, this)
    }
}
