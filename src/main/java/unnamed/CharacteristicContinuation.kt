/*
 * Holds the suspended state of a GattSession characteristic operation: the request, the
 * characteristic, a label and the last result. When resumed, it stores the result value, sets the
 * sign bit of label and calls characteristicOperation again, passing itself so the operation can
 * continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CharacteristicContinuation(
    private val owner: GattSession,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var request: Key? = null
    var characteristic: BluetoothGattCharacteristic? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.characteristicOperation(null, this)
    }
}
