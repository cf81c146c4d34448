/*
 * Builds a fixed 20-byte frame that selects the device language and reads the status byte of the
 * reply. write copies the language's command code, setting code and group into bytes 1, 2 and 4,
 * and every other byte stays zero. parse completes only when a reply with the same header carries
 * status 1.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceLanguage

/**
 * Selects the language shown on the device.
 */
internal class SettingDeviceLanguageProtocol(
    private val language: DeviceLanguage,
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, Unit>(deviceFunctionContextStore) {
    override val remark: String
        get() = "设置手环语言：${language.name}"

    private fun fail(message: String): BleClientResult.Fail =
        BleClientResult.Fail(IllegalArgumentException(message))

    override suspend fun parse(data: ByteArray): BleClientResult<Unit> {
        if (data.firstOrNull() != HEADER) {
            return BleClientResult.Ignore
        }
        // A reply shorter than 3 bytes fails before the status at index 1 is read. Any status
        // other than 1, including 0, fails.
        return when {
            data.size < MIN_RESPONSE_LENGTH ->
                fail("Device-language response is shorter than 3 bytes")
            data[1].unsigned() != SUCCESS_STATUS ->
                fail("Device-language operation was not successful")
            else -> BleClientResult.Complete(Unit)
        }
    }

    override fun protocolHeaderList(): List<Byte> = listOf(HEADER)

    /**
     * toByte keeps only the low 8 bits of each code.
     */
    override fun write(): ByteArray =
        ByteArray(FRAME_LENGTH).apply {
            this[0] = HEADER
            this[1] = language.commandCode.toByte()
            this[2] = language.settingLanguageCode.toByte()
            this[4] = language.languageGroup.toByte()
        }

    public companion object {
        private const val HEADER: Byte = 0xF4.toByte()
        private const val FRAME_LENGTH = 20
        private const val MIN_RESPONSE_LENGTH = 3
        private const val SUCCESS_STATUS = 1
    }
}

