/*
 * Decodes a find-device reply into a FindDeviceStatus and ignores frames meant for other commands.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult

internal fun parseFindDeviceResponse(
    data: ByteArray,
    expectedOpcode: Byte,
): BleClientResult<FindDeviceStatus> {
    // A missing 0xB5 header or a different opcode yields Ignore, leaving the frame for other
    // protocols. A matching frame that is too short fails instead.
    if (data.firstOrNull() != 0xB5.toByte()) return BleClientResult.Ignore
    if (data.size < 2) {
        return BleClientResult.Fail(IllegalArgumentException("Find-device response is missing its opcode"))
    }
    if (data[1] != expectedOpcode) return BleClientResult.Ignore
    if (data.size < 4) {
        return BleClientResult.Fail(IllegalArgumentException("Find-device response is shorter than 4 bytes"))
    }

    // Byte 2 is read unsigned, and 0 to 3 map in enum order. For example, 0x02 gives FOUND and
    // 0x80 fails.
    val status = when (data[2].toInt() and 0xFF) {
        0 -> FindDeviceStatus.UNSUPPORTED
        1 -> FindDeviceStatus.FINDING
        2 -> FindDeviceStatus.FOUND
        3 -> FindDeviceStatus.STOPPED
        else -> return BleClientResult.Fail(
            IllegalArgumentException("Unknown find-device status: ${data[2].toInt() and 0xFF}")
        )
    }
    return BleClientResult.Complete(status)
}
