/*
 * Identifies a characteristic by its service UUID and characteristic UUID, with value equality
 * over both fields so equal pairs work as map keys or set members.
 */
package unnamed

import kotlin.uuid.Uuid

class CharacteristicUuidPair(
    override val serviceUuid: Uuid,
    override val characteristicUuid: Uuid,
) : CharacteristicRef {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacteristicUuidPair) return false

        if (serviceUuid != other.serviceUuid) return false
        if (characteristicUuid != other.characteristicUuid) return false

        return true
    }

    /**
     * Combines the two hashes with the usual 31 multiplier, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = serviceUuid.hashCode()
        result = 31 * result + characteristicUuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "LazyCharacteristic(serviceUuid=$serviceUuid, characteristicUuid=$characteristicUuid)"
    }
}
