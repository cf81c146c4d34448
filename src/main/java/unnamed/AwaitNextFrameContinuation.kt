@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Keeps the state of [UiHelpers3.awaitNextFrame] between suspensions. */
class ContinuationState(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    /**
     * Keeps the resumed result and re-enters awaitNextFrame with this object, which carries its
     * saved step.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed so the call continues from its saved label.
        label = label or Int.MIN_VALUE
        return UiHelpers3.awaitNextFrame(this)
    }
}
