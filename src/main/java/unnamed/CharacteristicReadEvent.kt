/*
 * Holds the result of a GATT characteristic read; toString shows the UUID, the value's size in
 * bytes (0 when null) and the status name.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic

data class CharacteristicReadEvent constructor(
    val characteristic: BluetoothGattCharacteristic,
    val value: ByteArray?,
    override val status: Int,
) : GattResult() {
    override fun toString(): String {
        return "OnCharacteristicRead(characteristic=${characteristic.uuid}, value=${value?.size ?: 0} bytes, status=${status.gattStatusName})"
    }
}
