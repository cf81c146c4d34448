@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClassNodeContinuation(
    @JvmField val owner: ClassNode,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var previous: Value? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // Keeps the raw result so the owner can unwrap it when it resumes.
        this.result = value.value
        // Sets the sign bit and keeps label's low bits. resolveValue is then re-entered with this
        // continuation.
        this.label = label or Int.MIN_VALUE
        return owner.resolveValue(null, false, this)
    }
}
