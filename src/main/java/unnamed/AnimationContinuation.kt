/*
 * Saves a suspended runWithTimeMark call's list state, float state, two untyped locals, its last
 * result and its label, and on resume calls runWithTimeMark again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Keeps the spilled state of [runWithTimeMark] between suspensions. */
class AnimationContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var listState: AnimatedListState? = null
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var floatState: FloatStateHolder? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the label as coming from a resume, so the call continues
        // instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return runWithTimeMark(null, null, 0f, null, this)
    }

}
