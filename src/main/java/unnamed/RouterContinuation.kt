/*
 * Holds the suspended state of EnabledLocationState.enable: a spilled value, the last result and a
 * label. On resumption it stores the result, sets the label's sign bit and calls enable again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [EnabledLocationState.enable]. */
class RouterContinuation(
	val owner: EnabledLocationState,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {

	var spilled: Any? = null

	var result: Result<Any?> = Result.success(null)

	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return owner.enable(null, this)
	}
}
