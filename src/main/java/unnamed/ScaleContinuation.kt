/*
 * Saved state of Filter.applyScale while it suspends: the attribute bag, the source, an iterator
 * with its current element and value, the scale factor and the resume result. Resuming flags the
 * label and re-enters applyScale with null and 0f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [Filter.applyScale]. */
class ScaleContinuation(
  @JvmField val owner: Filter,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  @JvmField var attributes: AttributeBag? = null

  @JvmField var source: Any? = null

  @JvmField var iterator: Iterator<*>? = null

  @JvmField var element: Any? = null

  @JvmField var value: Any? = null

  @JvmField var scale: Float = 0f

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = label or Int.MIN_VALUE
    return owner.applyScale(null, 0f, this)
  }
}
