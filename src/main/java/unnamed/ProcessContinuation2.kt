/*
 * Saved state for a suspended process call on SheetState2. On resume it records the result, sets
 * the sign bit of label and re-enters process with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation2(val owner: SheetState2, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      label = label or Int.MIN_VALUE
      return owner.process(this)
  }
}
