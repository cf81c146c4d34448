@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

fun characteristicAddress(serviceUuid: Uuid, characteristicUuid: Uuid): CharacteristicAddress {
    return CharacteristicAddress(serviceUuid, characteristicUuid)
}

/**
 * Returns the cached [BluetoothGattCharacteristic] for the service and characteristic uuids of
 * [characteristicData].
 *
 * @param cache the characteristic cache
 * @param characteristicData the characteristic uuid or characteristic; a platform characteristic
 *   is returned as is
 * @param requiredProperty the required property of the characteristic. This is used for
 *   validation
 * @throws NoSuchElementException if the service or characteristic is not found
 */
fun findCharacteristic(
    cache: List<CachedService>,
    characteristicData: CharacteristicRef,
    requiredProperty: CharacteristicProperty,
): BluetoothGattCharacteristic {
    val property = requiredProperty.mask

    // A platform characteristic is returned before the cache lookup, so requiredProperty is never
    // checked for it.
    if (characteristicData is Info) {
        return characteristicData.characteristic
    }

    val service =
        cache.firstOrNull { it.uuid() == characteristicData.serviceUuid() }
            ?: throw NoSuchElementException("Service ${characteristicData.serviceUuid()} not found")

    val match = service.characteristics.firstOrNull {
        // A match needs at least one of the mask bits, not all of them. A zero mask can never
        // match.
        it.characteristicUuid() == characteristicData.characteristicUuid() &&
            (it.characteristic.properties and property) != 0
    }
    if (match == null) {
        val uuid = characteristicData.characteristicUuid()
        val propertyCount = property.countOneBits()
        // With one bit set, the message reads "Characteristic <uuid> with <name> property not
        // found". With no bits set, it reads "Characteristic <uuid> not found".
        val description = if (propertyCount != 0) {
            if (propertyCount == 1) {
                StringConcat.join(" with ", CharacteristicProperty.describe(property), " property ")
            } else {
                StringConcat.join(" with ", CharacteristicProperty.describe(property), " properties ")
            }
        } else {
            " "
        }
        throw NoSuchElementException("Characteristic " + uuid + description + "not found")
    }
    return match.characteristic
}
