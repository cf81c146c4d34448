/*
 * Asks the device for its custom health settings and rebuilds them from two 20-byte reply pages.
 * parse ignores frames with any other header and ignores write acknowledgements. It stores each
 * read page in page0 or page1 according to byte 19 and returns Continue until both are held, so
 * the pages may arrive in either order. CustomHealthSettingsSnapshot.fromReadPages then builds the
 * result. Short frames, unknown opcodes and unknown page numbers fail instead.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.CustomHealthSettingsSnapshot

/**
 * Reads the CustomSetting health monitoring settings with `0xB8 0x02`; the response arrives in two pages.
 */
class ReadHealthMonitoringSettingsProtocol(
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, CustomHealthSettingsSnapshot>(deviceFunctionContextStore) {
    companion object {
        /** Length of a custom-setting response frame. */
        const val FRAME_LENGTH: Int = 20
        internal val CUSTOM_SETTING_HEADER: Byte = 0xB8.toByte()
        private const val CUSTOM_SETTING_READ_OPCODE: Byte = 0x02
        /**
         * Write acknowledgements share the header, and parse skips them.
         */
        private const val CUSTOM_SETTING_WRITE_OPCODE: Byte = 0x01
    }

    /**
     * Both pages persist across parse calls, and a repeated page number overwrites the earlier
     * copy.
     */
    private var page0: ByteArray? = null
    private var page1: ByteArray? = null

    override val remark: String get() = "读取 CustomSetting 健康监测设置"

    override fun protocolHeaderList(): List<Byte> = listOf(CUSTOM_SETTING_HEADER)

    override fun write(): ByteArray = byteArrayOf(CUSTOM_SETTING_HEADER, CUSTOM_SETTING_READ_OPCODE)

    override suspend fun parse(data: ByteArray): BleClientResult<CustomHealthSettingsSnapshot> {
        val header = data.firstOrNull() ?: return BleClientResult.Ignore
        if (header != CUSTOM_SETTING_HEADER) return BleClientResult.Ignore
        if (data.size < FRAME_LENGTH) {
            return fail("Custom-setting response is shorter than $FRAME_LENGTH bytes")
        }
        when (data[1]) {
            CUSTOM_SETTING_WRITE_OPCODE -> return BleClientResult.Ignore
            CUSTOM_SETTING_READ_OPCODE -> Unit
            else -> return fail("Unknown custom-setting response opcode ${data[1].unsigned()}")
        }
        when (data[19].unsigned()) {
            // copyOfRange keeps exactly FRAME_LENGTH bytes and drops any trailing bytes of a
            // longer frame.
            0 -> page0 = data.copyOfRange(0, FRAME_LENGTH)
            1 -> page1 = data.copyOfRange(0, FRAME_LENGTH)
            else -> return fail("Unknown custom-setting page ${data[19].unsigned()}")
        }
        val firstPage = page0 ?: return BleClientResult.Continue
        val secondPage = page1 ?: return BleClientResult.Continue
        // Only an IllegalArgumentException from fromReadPages becomes a Fail; other exceptions
        // propagate.
        return try {
            BleClientResult.Complete(CustomHealthSettingsSnapshot.fromReadPages(firstPage, secondPage))
        } catch (cause: IllegalArgumentException) {
            BleClientResult.Fail(cause)
        }
    }

    /**
     * Wraps the message in IllegalArgumentException, the same type that fromReadPages failures
     * arrive as.
     */
    private fun fail(message: String): BleClientResult.Fail =
        BleClientResult.Fail(IllegalArgumentException(message))
}
