/*
 * Keeps the suspended state of DefaultPipeline.execute: a pending value, the current step, two
 * expressions, the last result and the state label. On resumption the result is stored, the
 * label's sign bit is set and execute is called again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(
    @JvmField val owner: DefaultPipeline,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var pending: Any? = null
    @JvmField var step: Step? = null
    @JvmField var firstExpression: Expression? = null
    @JvmField var secondExpression: Expression? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.owner.execute(null, this)
    }
}
