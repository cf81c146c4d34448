/*
 * Wraps a Bluetooth GATT descriptor so it can be compared, hashed and printed by its place in the
 * GATT tree rather than by object identity. The UUID properties are read again from the wrapped
 * descriptor on each access. equals, hashCode and toString all use the same five values: the
 * service UUID and instance id, the characteristic UUID and instance id, and the descriptor UUID.
 */
package unnamed

import android.bluetooth.BluetoothGattDescriptor
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid

/**
 * Identifies a descriptor by the UUIDs and instance ids of its service and characteristic.
 */
@OptIn(ExperimentalUuidApi::class)
class DiscoveredDescriptor(val descriptor: BluetoothGattDescriptor) {
    /**
     * Service UUID for which descriptor was found.
     */
    val serviceUuid: Uuid get() = descriptor.characteristic.service.uuid.toKotlinUuid()

    /**
     * Characteristic UUID for which descriptor was found.
     */
    val characteristicUuid: Uuid get() = descriptor.characteristic.uuid.toKotlinUuid()

    /**
     * Descriptor UUID.
     */
    val descriptorUuid: Uuid get() = descriptor.uuid.toKotlinUuid()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another DiscoveredDescriptor can be equal.
        if (other?.javaClass != DiscoveredDescriptor::class.java) return false
        other as DiscoveredDescriptor

        val otherDescriptor = other.descriptor
        // No descriptor instance id takes part, so two descriptors with the same UUID under the
        // same characteristic instance compare equal.
        return serviceUuid == other.serviceUuid
            && descriptor.characteristic.service.instanceId == otherDescriptor.characteristic.service.instanceId
            && characteristicUuid == other.characteristicUuid
            && descriptor.characteristic.instanceId == otherDescriptor.characteristic.instanceId
            && descriptorUuid == other.descriptorUuid

    }

    override fun hashCode(): Int {
        // Mixes the same five fields as equals, so equal wrappers always produce equal hashes.
        var result = serviceUuid.hashCode()
        result = 31 * result + descriptor.characteristic.service.instanceId
        result = 31 * result + characteristicUuid.hashCode()
        result = 31 * result + descriptor.characteristic.instanceId
        result = 31 * result + descriptorUuid.hashCode()

        return result
    }

    override fun toString(): String {
        return "DiscoveredDescriptor(" +
            "serviceUuid=$serviceUuid, " +
            "serviceInstanceId=${descriptor.characteristic.service.instanceId}, " +
            "characteristicUuid=$characteristicUuid, " +
            "characteristicInstanceId=${descriptor.characteristic.instanceId}, " +
            "descriptorUuid=$descriptorUuid" +
            ")"
    }
}
