/*
 * Holds the saved state of a suspended emit call on FlowCollector2. When resumed, it re-enters
 * emit with itself so the call goes on from its stored label and fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation5(val emitter: FlowCollector2, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
  var state: Any? = null

  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  var value: Any? = null

  var collector: Any? = null

  var item: Any? = null

  var next: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // Sets the sign bit while keeping the low bits that record the resume point.
      label = label or Int.MIN_VALUE
      return emitter.emit(null, this)
  }
}
