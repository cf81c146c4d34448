/*
 * Holds the suspended state of a MapController.presentWith call and saves keys, transform and
 * selector between suspensions. Resuming stores the result and re-enters presentWith with this
 * frame as its final argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class UpdateContinuation(
    val owner: MapController,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    //>>> Saved local state
    var keys: Set<Any?>? = null
    var transform: Function3<Any?, Any?, Any?, Any?>? = null
    var compositeSelector: Ref.ObjectRef<Any?>? = null
    //<<<

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit on label flags the resumed call, so label 2 becomes Int.MIN_VALUE +
        // 2.
        label = label or Int.MIN_VALUE

        return this@UpdateContinuation.owner.presentWith(
            null,
            null,
            null,
            null,
            null,
            this,
        )
    }
}
