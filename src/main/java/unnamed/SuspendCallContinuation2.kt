/*
 * Saved state for a suspended findChild call on FindChildOwner, with slots for its locals.
 * Resuming records the result, sets the sign bit of label and re-enters findChild with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation2(val owner: FindChildOwner, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
  var first: Any? = null

  var second: Any? = null

  var items: List<Any?>? = null

  var pending: List<Any?>? = null

  var all: List<Any?>? = null

  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      label = label or Int.MIN_VALUE
      return owner.findChild(null, null, this)
  }
}
