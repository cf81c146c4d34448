/*
 * Renames a BLE device. write() builds a fixed 20-byte frame of header 0x84, opcode 0x01 and the
 * trimmed name as UTF-8, with the allowed name length chosen by CPU type. parse() handles only
 * replies that start with 0x84: a 0x03 marker is ignored, status 1 completes with the trimmed
 * name, and status 0 or any other value fails. The suspend callback given to the constructor runs
 * when the onWriteStarted override is called.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol

class RenameBleDeviceProtocol(
    private val name: String,
    private val cpuType: Int,
    private val onWriteStarted: suspend () -> Unit = {},
) : VeepooProtocol<IListener, String>() {
    override val remark: String
        get() = "重命名蓝牙设备"

    override suspend fun onWriteStarted() {
        onWriteStarted.invoke()
    }

    override suspend fun parse(data: ByteArray): BleClientResult<String> {
        return when (data.firstOrNull()) {
            HEADER -> {
                // A one-byte 0x84 reply fails, because the marker at index 1 is needed to tell the
                // ignored 0x03 reply apart from a status reply.
                if (data.size < 2) {
                    fail("Device-rename acknowledgement is missing its operation marker")
                } else if (data[1].unsigned() == ACK_OPCODE) {
                    BleClientResult.Ignore
                } else if (data.size < MIN_RESPONSE_LENGTH) {
                    fail("Device-rename acknowledgement is shorter than $MIN_RESPONSE_LENGTH bytes")
                } else when (data[2].unsigned()) {
                    SUCCESS_STATUS -> BleClientResult.Complete(name.trim())
                    FAILURE_STATUS -> fail("Device rejected the rename request")
                    else -> fail("Unknown device-rename status ${data[2].unsigned()}")
                }
            }
            else -> BleClientResult.Ignore
        }
    }

    override fun write(): ByteArray {
        val normalizedName = name.trim()
        // Trimming comes first, so a name of only spaces, such as "  ", becomes empty and throws.
        if (normalizedName.isEmpty()) {
            throw IllegalArgumentException("Device name must not be blank")
        }
        // The maximum name length in bytes depends on the device CPU type
        val maxNameLength = when (cpuType) {
            CPU_TYPE_0 -> MAX_NAME_BYTES_CPU_0
            CPU_TYPE_1 -> MAX_NAME_BYTES_CPU_1
            else -> throw IllegalArgumentException("Unsupported device CPU type: $cpuType")
        }
        // The limit counts encoded bytes, not characters. An 8-character ASCII name fits CPU type
        // 0 and a 9-character one fails there. Multi-byte characters reach the limit sooner.
        val nameBytes = normalizedName.encodeToByteArray()
        require(nameBytes.size in 1..maxNameLength) {
            "Device name must fit in $maxNameLength UTF-8 bytes for CPU type $cpuType"
        }

        // The new array is zero-filled, so any bytes after the name stay 0. At offset 2, an
        // 18-byte name for CPU type 1 ends exactly at index 19, the last of the 20 bytes.
        val data = ByteArray(FRAME_LENGTH)
        data[0] = HEADER
        data[1] = BLE_RENAME_OPCODE.toByte()
        nameBytes.copyInto(
            destination = data,
            destinationOffset = NAME_OFFSET,
            startIndex = 0,
            endIndex = nameBytes.size,
        )
        return data
    }

    override fun protocolHeaderList(): List<Byte> = listOf(HEADER)

    private fun fail(message: String): BleClientResult.Fail =
        BleClientResult.Fail(IllegalArgumentException(message))

    companion object {
        // 0x84 is outside Byte range as an Int literal, hence toByte(). The same byte starts the
        // outgoing frame and every reply that parse() handles.
        private const val HEADER = 0x84.toByte()

        private const val CPU_TYPE_0 = 0
        private const val CPU_TYPE_1 = 1

        private const val BLE_RENAME_OPCODE = 0x01
        private const val ACK_OPCODE = 0x03
        private const val FRAME_LENGTH = 20
        private const val NAME_OFFSET = 2

        private const val MAX_NAME_BYTES_CPU_0 = 8
        private const val MAX_NAME_BYTES_CPU_1 = 18

        private const val FAILURE_STATUS = 0
        private const val SUCCESS_STATUS = 1
        private const val MIN_RESPONSE_LENGTH = 3
    }
}

