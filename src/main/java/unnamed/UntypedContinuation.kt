/*
 * Holds what a suspended Transfers.run call needs to resume: the resume label, the last result and
 * three saved locals. On resumption it stores the result, marks the label and re-enters
 * Transfers.run, passing only this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [Transfers.run].
 */
class UntypedContinuation : ContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion)

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    var value: Any? = null
    var request: PendingRequest? = null
    var buffer: ResponseBuffer? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // The high bit tells the callee that this is a resumption.
        this.label = label or Int.MIN_VALUE
        return Transfers.run(null, null, null, this)
    }
}
