/*
 * Builds the vendor find-device command that starts or stops locating the band, and parses its
 * reply. The start flag picks one of two shared 20-byte frames, both headed by 0xB5, with opcode
 * 0x0A to start or 0x0B to stop. write sends that frame, and parse passes each reply to
 * parseFindDeviceResponse with the same opcode, so only the matching answer completes.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore

class FindDeviceProtocol(
    private val start: Boolean,
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, FindDeviceStatus>(deviceFunctionContextStore) {
    companion object {
        private const val HEADER = 0xB5.toByte() // 181
        private const val MIN_RESPONSE_LENGTH = 4
        private const val FRAME_LENGTH = 20

        private val START_COMMAND = ByteArray(FRAME_LENGTH).apply {
            this[0] = HEADER
            this[1] = 10  // 0x0A
        }

        private val STOP_COMMAND = ByteArray(FRAME_LENGTH).apply {
            this[0] = HEADER
            this[1] = 11  // 0x0B
        }
    }
    private val command = if (start) START_COMMAND else STOP_COMMAND
    override suspend fun parse(data: ByteArray): BleClientResult<out FindDeviceStatus> {
        return parseFindDeviceResponse(data, command[1])
    }

    override fun protocolHeaderList(): List<Byte> {
        return listOf(HEADER)
    }

    override val remark: String
        get() = if (start) "查找手环" else "停止查找手环"


    override fun write(): ByteArray {
        // Returns a clone so no caller can alter the companion frame shared by every instance.
        return command.clone()
    }
}
