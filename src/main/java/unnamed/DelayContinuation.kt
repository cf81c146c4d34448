/*
 * Saved state for DelayScheduler.delay while it is suspended. When resumed, invokeSuspend stores
 * the resume value, marks the label and calls delay again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [DelayScheduler.delay]. */
class DelayContinuation(
  @JvmField val owner: DelayScheduler,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the high bit tells delay that it is receiving its own frame on re-entry rather than
    // a fresh caller continuation.
    this.label = label or Int.MIN_VALUE
    return owner.delay(0f, this)
  }
}
