/*
 * Saved state for a suspended onPostFling_RZ2iAVY call on a FlingScrollNode. Resuming stores the
 * result, flags label and calls that method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlingContinuation2(val owner: FlingScrollNode, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
  var lastVelocity: Long = 0L

  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      label = label or Int.MIN_VALUE
      return owner.onPostFling_RZ2iAVY(0L, 0L, this)
  }
}
