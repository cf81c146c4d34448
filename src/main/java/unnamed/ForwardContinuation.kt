/*
 * Saved state for hasGetOrSet: two spilled slots, the resume result and the label. On resume it
 * sets the label's high bit and calls hasGetOrSet again with null arguments, so the saved slots
 * carry whatever state the call needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [hasGetOrSet]. */
class ForwardContinuation(
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  @JvmField var first: Any? = null

  @JvmField var second: Any? = null

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = label or Int.MIN_VALUE
    return hasGetOrSet(null, null, this)
  }
}
