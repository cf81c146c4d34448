/*
 * Suspension frame for ETokenType.process that holds source, input, state, element, value and item
 * along with the resume result. When resumed it sets the label's high bit and calls process again
 * with four nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state for [ETokenType.process]. */
class StepContinuation(
  @JvmField val owner: ETokenType,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  @JvmField var source: Any? = null

  @JvmField var input: Any? = null

  @JvmField var state: Any? = null

  @JvmField var element: Any? = null

  @JvmField var value: Any? = null

  @JvmField var item: Any? = null

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = label or Int.MIN_VALUE
    return owner.process(null, null, null, null, this)
  }
}
