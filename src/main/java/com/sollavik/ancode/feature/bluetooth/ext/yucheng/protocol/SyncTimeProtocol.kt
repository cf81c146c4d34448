/*
 * Builds the device time-sync command and reads its reply. write() takes epochMillis or the
 * current clock, turns it into UTC calendar fields, packs eight bytes (year low then high, month,
 * day, hour, minute, second, weekday with Monday as 0) and frames them with encodeFrame under
 * command 0x0100. parse() ignores data that does not decode or that carries another key. It
 * returns Fail with a YuChengProtocolException when protocolErrorByte finds an error code in the
 * payload, and Complete otherwise.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * 同步设备时间（`0x0100`）
 *
 * 写入 8 字节 `[yearLo, yearHi, month, day, hour, min, sec, dow]`。dow：0=周一 … 6=周日。
 *
 * @param epochMillis 可选明确时刻；为 null 用当前时刻。
 */
class SyncTimeProtocol(
    private val epochMillis: Long? = null,
) : YuChengProtocol<IListener, Unit>() {

    override val group: Int = YuChengCmd.GROUP_SETTING
    override val remark: String = "同步设备时间-sync_time"

    override suspend fun parse(data: ByteArray): BleClientResult<Unit> {
        val frame = decodeFrameOrNull(data) ?: return BleClientResult.Ignore
        if (frame.key != YuChengCmd.KEY_SETTING_TIME) return BleClientResult.Ignore

        val errCode = protocolErrorByte(frame.payload)
        if (errCode != null) {
            return BleClientResult.Fail(YuChengProtocolException(protocolErrorMessage("同步设备时间", errCode)))
        }
        return BleClientResult.Complete(Unit)
    }

    override fun write(): ByteArray {
        val ms = epochMillis ?: Clock.System.now().toEpochMilliseconds()
        val instant = Instant.fromEpochMilliseconds(ms)
        // Fields come from UTC, not the phone's zone, so the device receives UTC wall-clock time.
        val ldt = instant.toLocalDateTime(TimeZone.UTC)
        // dow：周一=0 … 周日=6
        val dow = when (ldt.dayOfWeek.name) {
            "MONDAY" -> 0
            "TUESDAY" -> 1
            "WEDNESDAY" -> 2
            "THURSDAY" -> 3
            "FRIDAY" -> 4
            "SATURDAY" -> 5
            "SUNDAY" -> 6
            else -> 0
        }
        // Example: year 2024 is 0x07E8, which gives 0xE8 then 0x07; each remaining field fits in
        // one byte.
        val payload = byteArrayOf(
            (ldt.year and 0xFF).toByte(),
            ((ldt.year shr 8) and 0xFF).toByte(),
            ldt.month.number.toByte(),
            ldt.day.toByte(),
            ldt.hour.toByte(),
            ldt.minute.toByte(),
            ldt.second.toByte(),
            dow.toByte(),
        )
        // cmd(0x01, 0x00) gives 0x0100, and the 8-byte payload makes a 14-byte frame.
        return encodeFrame(YuChengCmd.cmd(group, YuChengCmd.KEY_SETTING_TIME), payload)
    }
}
