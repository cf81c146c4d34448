/*
 * Holds the outcome of a GATT descriptor write, exposing the raw status as statusCode and printing
 * the descriptor UUID with a readable status name.
 */
package unnamed

import android.bluetooth.BluetoothGattDescriptor

/**
 * Результат записи в GATT Descriptor.
 */
data class OnDescriptorWrite(
    val descriptor: BluetoothGattDescriptor,
    val status: Int,
) : GattResult() {
    override val statusCode: Int get() = status

    override fun toString(): String =
        "OnDescriptorWrite(descriptor=" + descriptor.uuid + ", status=" + gattStatusName(status) + ")"
}
