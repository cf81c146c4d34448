/*
 * Sends one All-Setting write that switches nighttime SpO2 auto-detection on or off and checks the
 * device's reply. write() builds the command from updatedSetting. parse() returns that same
 * setting only after the reply reports success, the write operation and an open state equal to the
 * requested one. Replies for other setting types under the same header are ignored, so the
 * protocol keeps waiting for its own.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.Spo2NightAutoDetectSetting

/**
 * Turns nighttime SpO2 auto-detection on or off through the All-Setting command.
 */
class WriteSpo2NightAutoDetectProtocol(
    private val setting: Spo2NightAutoDetectSetting,
    open: Boolean,
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, Spo2NightAutoDetectSetting>(deviceFunctionContextStore) {
    /**
     * copy keeps startMinute and endMinute from the current setting and replaces only isOpen.
     */
    private val updatedSetting = setting.copy(isOpen = open)

    override val remark: String get() = "设置血氧夜间自动检测"

    override suspend fun parse(data: ByteArray): BleClientResult<Spo2NightAutoDetectSetting> {
        return when (data.firstOrNull()) {
            ALL_SETTING_HEADER -> {
                // The length is checked before any byte up to index 8 is read.
                if (data.size < FRAME_LENGTH) {
                    return fail("All-setting acknowledgement is shorter than $FRAME_LENGTH bytes")
                }
                // The type check runs before the status check, so replies about other settings are
                // ignored instead of failing this write.
                if (data[2].unsigned() != SPO2_NIGHT_AUTO_DETECT_TYPE) return BleClientResult.Ignore
                if (data[1].unsigned() != SUCCESS_STATUS) return fail("Device rejected the SpO2 auto-detect setting")
                if (data[3].unsigned() != WRITE_OPERATION) return fail("Unexpected All-Setting operation in SpO2 auto-detect acknowledgement")
                // Byte 8 must be 0 or 1, and only 1 maps to open; for example 1 gives true, while
                // 2 fails.
                val acknowledgedOpen = data[8].unsigned().also { value ->
                    if (value !in 0..1) return fail("All-setting acknowledgement contains an invalid open state")
                } == 1
                if (acknowledgedOpen != updatedSetting.isOpen) return fail("Device acknowledgement does not match the requested SpO2 auto-detect state")
                BleClientResult.Complete(updatedSetting)
            }

            else -> BleClientResult.Ignore
        }
    }

    override fun protocolHeaderList(): List<Byte> = listOf(ALL_SETTING_HEADER)

    /**
     * Both the request and the acknowledgement check use updatedSetting, so they always refer to
     * the same isOpen value.
     */
    override fun write(): ByteArray = allSettingCommand(
        operation = WRITE_OPERATION,
        startMinute = updatedSetting.startMinute,
        endMinute = updatedSetting.endMinute,
        open = updatedSetting.isOpen,
    )

    private fun fail(message: String): BleClientResult.Fail =
        BleClientResult.Fail(IllegalArgumentException(message))

    companion object {
        private const val ALL_SETTING_HEADER = 0xB3.toByte()

        private const val SPO2_NIGHT_AUTO_DETECT_TYPE = 0
        private const val SUCCESS_OPERATION = 0
        private const val SUCCESS_STATUS = 1
        private const val WRITE_OPERATION = 0
        private const val FRAME_LENGTH = 20
    }
}
