/*
 * The continuation used when GattPeripheral's resumeOperation suspends. On resumption it stores
 * the result and sets the sign bit of label. It then calls resumeOperation again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeContinuation(
    val owner: GattPeripheral,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return owner.resumeOperation(0, this)
    }
}
