/*
 * Sends one control command byte over BLE and reads the device's text reply. The caller supplies
 * the command and two callbacks: onResult gets every raw reply, and onStatusUpdate gets a
 * ProvisioningState built from it. parse decodes the reply, reports it, maps OK and ERR prefixes
 * to states, and then completes with the raw text.
 */
package com.sollavik.ancode.feature.iot.antong

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener

class SendControlCommandProtocol(
    private val command: Byte,
    private val onResult: (String) -> Unit,
    private val onStatusUpdate: (ProvisioningState) -> Unit
) : AnTongProtocol<IListener, String>() {

    companion object {
        const val CMD_START_PROVISION: Byte = 0x01
        const val CMD_STOP_PROVISION: Byte = 0x02
        const val CMD_GET_STATUS: Byte = 0x03
        const val CMD_RESET_WIFI: Byte = 0x04
        const val CMD_FACTORY_RESET: Byte = 0x05
        const val CMD_SCAN_WIFI: Byte = 0x06
    }

    /**
     * For command 0x05 the hex text is "5", padded on the left to "05", so the remark ends in
     * 0x05.
     */
    override val remark: String =
        "发送控制命令 0x${command.toString(16).uppercase().padStart(2, '0')}"

    override fun write(): ByteArray {
        return byteArrayOf(command)
    }

    /**
     * Gives the base class the two header bytes for this protocol, the character codes of 'O' and
     * 'E'.
     */
    override fun protocolHeaderList(): List<Byte> {
        return listOf('O'.code.toByte(), 'E'.code.toByte())
    }

    override suspend fun parse(data: ByteArray): BleClientResult<String> {
        val response = data.decodeToString()
        onResult(response)

        when {
            response.startsWith("OK:") -> {
                val cmdName = response.substring(3)
                // GET_STATUS and SCAN_WIFI have no branch here, so an OK reply to either of them
                // reaches only onResult.
                when (command) {
                    CMD_START_PROVISION -> onStatusUpdate(
                        ProvisioningState(status = ProvisioningStatus.PROVISIONING, message = "配网中: $cmdName", isInProgress = true)
                    )
                    CMD_STOP_PROVISION -> onStatusUpdate(
                        ProvisioningState(status = ProvisioningStatus.IDLE, message = "已停止: $cmdName")
                    )
                    CMD_RESET_WIFI -> onStatusUpdate(
                        ProvisioningState(status = ProvisioningStatus.IDLE, message = "已重置: $cmdName")
                    )
                    CMD_FACTORY_RESET -> onStatusUpdate(
                        ProvisioningState(status = ProvisioningStatus.IDLE, message = "已恢复出厂: $cmdName")
                    )
                }
            }
            // Any ERR reply maps to FAILED, whatever the command; a reply with neither prefix
            // produces no status update.
            response.startsWith("ERR:") -> {
                val errorMsg = response.substring(4)
                onStatusUpdate(
                    ProvisioningState(status = ProvisioningStatus.FAILED, message = "错误: $errorMsg", error = errorMsg)
                )
            }
        }

        return BleClientResult.Complete(response)
    }
}
