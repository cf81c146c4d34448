/*
 * Keeps the result, step label and three saved values of a suspended SuspendOperations.execute
 * call, and resumes by calling execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation2(
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var value: Any? = null

	var label: Int = 0

	var `L$0`: Any? = null

	var `L$1`: Any? = null

	var `L$2`: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.value = result.value
		// Sets the sign bit of label and keeps its lower bits.
		label = `label` or Int.MIN_VALUE
		return SuspendOperations.execute(null, null, this)
	}
}
