/*
 * Suspended state of ScriptProcessor.process. It holds a runtime, references for a single result
 * and a list result, the list being walked with its element, index, size and count, and the resume
 * result. On resume it marks the label's high bit and calls process with a null argument, so
 * everything needed to continue must live in these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Suspension state for [ScriptProcessor.process]. */
class ProcessingContinuation(
  @JvmField val owner: ScriptProcessor,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  @JvmField var runtime: ScriptRuntime? = null

  @JvmField var singleResult: Ref.ObjectRef<*>? = null

  @JvmField var list: List<*>? = null

  @JvmField var element: Any? = null

  @JvmField var value: Any? = null

  @JvmField var listResult: Ref.ObjectRef<*>? = null

  @JvmField var index: Int = 0

  @JvmField var size: Int = 0

  @JvmField var count: Int = 0

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = label or Int.MIN_VALUE
    return owner.process(null, this)
  }
}
