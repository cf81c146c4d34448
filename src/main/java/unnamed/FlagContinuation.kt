/*
 * Holds the suspended state of ExportCheck.execute, with fields that keep its values across
 * suspension. Resuming stores the raw result, sets the label's top bit and calls execute again
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlagContinuation(
    @JvmField val owner: ExportCheck,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var firstBranch: NamedScope? = null
    @JvmField var secondBranch: Value? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // Keeps the raw result so the owner can unwrap it when it resumes.
        this.result = value.value
        this.label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
