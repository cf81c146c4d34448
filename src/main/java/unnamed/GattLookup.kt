/*
 * Resolves a Bluetooth GATT characteristic from a reference. A reference that already carries its
 * characteristic is returned as is. Otherwise the first service with the reference's service UUID
 * is found, then its first characteristic with the right UUID that shares a bit with the filter
 * mask. A miss at either step throws NoSuchElementException.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic

import java.util.NoSuchElementException

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
object GattLookup {

    @JvmStatic
    fun findCharacteristic(
        services: List<ServiceEntry>,
        ref: CharacteristicRef,
        properties: CharacteristicFilter
    ): BluetoothGattCharacteristic {
        val mask = properties.mask

        if (ref is CharacteristicEntry) {
            return ref.characteristic
        }

        val serviceEntry = services.firstOrNull { it.uuid() == ref.serviceUuid() }
            ?: throw NoSuchElementException("Service ${ref.serviceUuid()} not found")

        // Any shared bit is enough: mask 0b0010 accepts properties 0b1010, while a zero mask
        // matches nothing.
        val candidate = serviceEntry.characteristics.firstOrNull { entry ->
            entry.uuid() == ref.characteristicUuid() && (entry.characteristic.properties and mask) != 0
        }

        return candidate?.characteristic
            ?: throw NoSuchElementException(
                "Characteristic ${ref.characteristicUuid()}" +
                when (java.lang.Integer.bitCount(mask)) {
                    0    -> " "
                    1    -> " with ${CharacteristicFilter.describe(mask)} property "
                    else -> " with ${CharacteristicFilter.describe(mask)} properties "
                } + "not found"
            )
    }

    @JvmStatic
    fun newUuidPair(serviceUuid: Uuid, characteristicUuid: Uuid): CharacteristicUuidPair =
        CharacteristicUuidPair(serviceUuid, characteristicUuid)
}
