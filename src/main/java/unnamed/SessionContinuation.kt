@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [establishTextInputSession]; keeps its result, label and saved locals
 * between resumptions.
 */
internal class SessionContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * These fields carry locals of establishTextInputSession across suspension points.
     */
    public var coroutineScopeWrapper: Any? = null
    public var windowCalibrationSnapshot: Any? = null
    public var windowInfo: Any? = null
    public var lambdaResult: Any? = null
    public var result: Result<Any?> = Result.success(null)
    public var label: Int = 0

    /**
     * Stores the result, marks the label as resumed and re-enters the session function.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so the step number in the lower bits is kept.
        this.label = this.label or Integer.MIN_VALUE
        // Whatever the session function returns, including a suspension marker, is passed straight
        // back.
        return establishTextInputSession(null, null, this)
    }
}
