/*
 * Reads the night-time SpO2 automatic detection window and on/off state through the shared 0xB3
 * all-setting command. write() sends a read operation carrying fixed default times. parse() checks
 * the reply's header, length, type, status, operation and value ranges in turn. It then turns the
 * reply into a Spo2NightAutoDetectSetting with start and end given as minutes of the day.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.Spo2NightAutoDetectSetting

class ReadSpo2NightAutoDetectProtocol internal constructor(
    deviceFunctionContextStore: DeviceFunctionContextStore,
) : VeepooProtocol<IListener, Spo2NightAutoDetectSetting>(
    deviceFunctionContextStore,
) {
    override val remark: String
        get() = "读取血氧夜间自动检测设置"

    override fun protocolHeaderList() = listOf(ALL_SETTING_HEADER)

    override fun write(): ByteArray = allSettingCommand(
        READ_OPERATION,
        DEFAULT_START_MINUTE,
        DEFAULT_END_MINUTE,
        false,
    )

    override suspend fun parse(data: ByteArray): BleClientResult<Spo2NightAutoDetectSetting> {
        // Other headers are ignored so unrelated frames don't end the read, but a 0xB3 frame
        // shorter than 20 bytes fails instead.
        val head = data.firstOrNull() ?: return BleClientResult.Ignore
        if (head != ALL_SETTING_HEADER) return BleClientResult.Ignore
        if (data.size < FRAME_LENGTH) {
            return fail("All-setting response is shorter than 20 bytes")
        }
        // Type is checked before status, so replies for other all-setting types that share the
        // 0xB3 header are ignored rather than failing.
        if (data[2].unsigned() != SPO2_NIGHT_AUTO_DETECT_TYPE) return BleClientResult.Ignore
        if (data[1].unsigned() != SUCCESS_STATUS) {
            return fail("Device rejected the SpO2 auto-detect read")
        }
        if (data[3].unsigned() != READ_OPERATION) {
            return fail("Unexpected All-Setting operation in SpO2 auto-detect read response")
        }

        // Bytes 4 to 7 hold start hour, start minute, end hour and end minute, and byte 8 holds
        // the open flag.
        val startHour = data[4].unsigned()
        val startMinute = data[5].unsigned()
        val endHour = data[6].unsigned()
        val endMinute = data[7].unsigned()
        val open = data[8].unsigned()
        if (
            startHour !in 0..23 ||
            endHour !in 0..23 ||
            startMinute !in 0..59 ||
            endMinute !in 0..59
        ) {
            return fail("All-setting response contains an invalid time range")
        }
        if (open !in 0..1) {
            return fail("All-setting response contains an invalid open state")
        }
        // Minutes since midnight, e.g. 22:30 gives 22 × 60 + 30 = 1350; an end earlier than the
        // start is accepted as is.
        val startTime = startHour * MINUTES_PER_HOUR + startMinute
        val endTime = endHour * MINUTES_PER_HOUR + endMinute
        return BleClientResult.Complete(
            Spo2NightAutoDetectSetting(
                startMinute = startTime,
                endMinute = endTime,
                isOpen = open == SUCCESS_STATUS,
            ),
        )
    }

    /**
     * Wraps the message in an IllegalArgumentException so callers receive a Fail result instead of
     * a thrown error.
     */
    private fun fail(message: String): BleClientResult.Fail =
        BleClientResult.Fail(IllegalArgumentException(message))

    companion object {
        private const val SPO2_NIGHT_AUTO_DETECT_TYPE = 0
        private const val READ_OPERATION = 0x01
        private const val SUCCESS_STATUS = 0x01
        private const val FRAME_LENGTH = 20
        // Start and end values sent with the read request: 1320 for 22:00 and 480 for 08:00.
        private const val DEFAULT_START_MINUTE = 22 * 60
        private const val DEFAULT_END_MINUTE = 8 * 60
        private const val MINUTES_PER_HOUR = 60
        private val ALL_SETTING_HEADER: Byte = 0xB3.toByte()
    }
}
