/*
 * Keeps the suspended state of ThermalStatusSource.applyUpdate between resumptions: the update,
 * key and receipt in progress, the last result and the state label. Each resumption calls
 * applyUpdate again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ApplyUpdateContinuation(
    @JvmField val owner: ThermalStatusSource,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var update: ModelUpdateAction? = null
    @JvmField var key: String? = null
    @JvmField var receipt: UpdateReceipt? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.owner.applyUpdate(null, null, this)
    }
}
