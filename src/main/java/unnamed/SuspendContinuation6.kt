/*
 * Keeps the locals, indices and last result of a suspended report call so that it can carry on. On
 * each resumption it stores the result, sets the sign bit of suspendFlags and calls
 * MetricsReporter.report again with this object as its continuation, passing null for the other
 * three arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [MetricsReporter.report]. */
class SuspendContinuation6(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var source: Any? = null
    @JvmField var target: Any? = null
    @JvmField var key: Any? = null
    @JvmField var buffer: Any? = null
    @JvmField var segments: ArrayList<Any?>? = null

    @JvmField var segmentList: List<Any?>? = null
    @JvmField var start: Any? = null
    @JvmField var end: Any? = null
    @JvmField var position: Any? = null
    @JvmField var collected: ArrayList<Any?>? = null
    @JvmField var outerIndex: Int = 0
    @JvmField var innerIndex: Int = 0
    @JvmField var suspendResult: Any? = null
    @JvmField var suspendFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result.value
        // OR-ing in Int.MIN_VALUE sets only the top bit and keeps the other flag bits.
        suspendFlags = suspendFlags or Int.MIN_VALUE
        return MetricsReporter.report(null, null, null, this)
    }
}
