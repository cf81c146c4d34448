/*
 * Turns raw history payloads from the device into typed health records. parse chooses a decoder by
 * HealthDataType. Every decoder except the sleep one steps through the byte array in fixed-size
 * records, reads fields with the u8/u16/u32 helpers, and stops once a full record no longer fits,
 * so trailing bytes are ignored. Timestamps arrive as seconds counted from 2000 and are rendered
 * through timeText, and values split into integer and fraction bytes are rebuilt with decimalPair.
 * Sleep data is variable-length: each record has a header followed by 8-byte stages, bounded by a
 * length field in the header.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.parser

import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.AllHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.AmbientLightHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.BloodOxygenHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.BloodPressureHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.FallHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HealthDataType
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.HeartHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.SleepHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.SleepStageRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.SportHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.SportModeHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.TempHumidityHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.TemperatureHealthRecord
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengHealthHistory
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.toHexLower
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u16
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u32
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.u8

/**
 * 解析 YuCheng 设备返回的各类健康历史数据。
 */
internal object HealthDataParser {

    /** 用于把设备侧返回的“2000年基准偏移秒数”换算为可读时间。*/
    private const val Y2000_OFFSET_SECONDS = 946_684_800L

    /**
     * Adds the fixed offset, so a device value of 60 becomes epoch second 946_684_860.
     * Instant.toString renders the result in UTC, and any exception thrown during the conversion
     * is absorbed, so callers never see a failure from this helper.
     */
    private fun timeText(time2000: Long): String = runCatching {
        // 将以 2000 年为基准的秒数转换为 ISO-8601 文本，失败时返回空串。
        java.time.Instant.ofEpochSecond(time2000 + Y2000_OFFSET_SECONDS).toString()
    }.getOrDefault("")

    /**
     * “整数+小数”字段由两个 u8 字段拼接而成：
     * 例如 0x37 + 0x0C -> 55.12。
     */
    private fun decimalPair(major: Int, minor: Int): Double {
        // Counts the decimal digits of minor so it can be shifted entirely behind the decimal
        // point: 12 has 2 digits, 255 has 3, and 0 has none.
        var digits = 0
        var n = minor
        while (n > 0) {
            digits++
            n /= 10
        }
        // Builds 10^digits by repeated multiplication. With zero digits the range is empty and
        // factor stays 1.0, so a minor of 0 adds nothing. For example, major 36 with minor 5 gives
        // 36.5, and major 55 with minor 255 gives 55.255.
        val factor = (1..digits).fold(1.0) { acc, _ -> acc * 10.0 }
        return major + (minor / factor)
    }

    /**
     * Dispatches on type. Types with a decoder get their parsed records. The other types get an
     * empty record list plus the whole payload as lowercase hex, so the bytes are still available
     * to the caller.
     */
    fun parse(type: HealthDataType, data: ByteArray): YuChengHealthHistory {
        val items: List<HealthRecord>? = when (type) {
            HealthDataType.SPORT -> parseSport(data)
            HealthDataType.SLEEP -> parseSleep(data)
            HealthDataType.HEART -> parseHeart(data)
            HealthDataType.BLOOD_PRESSURE -> parseBloodPressure(data)
            HealthDataType.ALL -> parseAll(data)
            HealthDataType.BLOOD_OXYGEN -> parseBloodOxygen(data)
            HealthDataType.TEMP_AND_HUMIDITY -> parseTempHumidity(data)
            HealthDataType.TEMPERATURE -> parseTemperature(data)
            HealthDataType.AMBIENT_LIGHT -> parseAmbientLight(data)
            HealthDataType.FALL -> parseFall(data)
            HealthDataType.SPORT_MODE -> parseSportMode(data)
            // No decoder exists for these two types, so null marks them for the raw-hex fallback
            // below.
            HealthDataType.HEALTH_MONITORING, HealthDataType.COMPREHENSIVE -> null
        }
        if (items == null) {
            return YuChengHealthHistory(
                type = type,
                records = emptyList(),
                rawHex = data.toHexLower(),
            )
        }
        return YuChengHealthHistory(type, items)
    }

    private fun parseSport(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var i = 0
        // Each record holds two 4-byte times and three 2-byte counters. A 30-byte payload yields
        // two records, and its last 2 bytes are dropped.
        val rs = 14
        // 快照格式固定 14 字节/条：开始时间、结束时间、步数、卡路里、距离。
        while (i + rs <= data.size) {
            // j walks the fields while i stays at the record start. i then advances by rs, which
            // equals the 14 bytes that j consumed.
            var j = i
            val start = data.u32(j); j += 4
            val end = data.u32(j); j += 4
            val step = data.u16(j); j += 2
            val calorie = data.u16(j); j += 2
            val distance = data.u16(j); j += 2
            out.add(
                SportHealthRecord(
                    time2000 = start,
                    time = timeText(start),
                    endTime2000 = end,
                    endTime = timeText(end),
                    step = step,
                    calorie = calorie,
                    distance = distance,
                ),
            )
            i += rs
        }
        return out
    }

    private fun parseSleep(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        // Stages whose type byte equals this value are counted, and their lengths are summed into
        // markedCount and markedTotal. Every stage is still added to the stages list, whatever its
        // type.
        val countedStageType = 0xF4
        // 每条记录为 20 字节头部，后跟若干 8 字节的阶段记录。
        // header[12] 为 0xFFFF 时其后 3 个字段按原值读取；否则后两个字段以分钟为单位，需乘 60。
        while (o + 20 <= data.size) {
            // Header offsets used here: length at 2, start time at 4, end time at 8, the switch
            // field at 12, and three 2-byte fields from 14, so the header ends at offset 20.
            // snapshotLength is measured from the record start and bounds the stage area.
            val snapshotLength = data.u16(o + 2)
            val startTime = data.u32(o + 4)
            val endTime = data.u32(o + 8)
            val numa = data.u16(o + 12)
            var off1 = 14
            var t1 = 0
            var t2 = 0
            var t3g = 0
            var t3s = 0
            // In the 0xFFFF branch t1 stays 0, and the three fields go to t2, t3g and t3s
            // unchanged. Otherwise t2 stays 0, and a raw 5 read for t3g is stored as 300.
            if (numa == 0xFFFF) {
                t2 = data.u16(o + off1); off1 += 2
                t3g = data.u16(o + off1); off1 += 2
                t3s = data.u16(o + off1); off1 += 2
            } else {
                t1 = data.u16(o + off1); off1 += 2
                t3g = data.u16(o + off1) * 60; off1 += 2
                t3s = data.u16(o + off1) * 60; off1 += 2
            }
            var o2 = o + off1
            var markedCount = 0
            var markedTotal = 0
            val stages = ArrayList<SleepStageRecord>()
            // Reads 8-byte stages while the next one still ends within snapshotLength bytes of the
            // record start, and stops early if the array ends first. For example, a snapshotLength
            // of 36 reads stages at offsets 20 and 28, then stops. A value below 28 yields no
            // stages at all.
            while (o2 - o + 8 <= snapshotLength) {
                if (o2 + 8 > data.size) break
                var n = o2
                val t4 = data.u8(n); n += 1
                val timS = data.u32(n); n += 4
                // The stage length is 3 bytes, lowest byte first. Bytes 0x10, 0x0E, 0x00 combine
                // to 0x000E10, which is 3600.
                val last0 = data.u8(n) or (data.u8(n + 1) shl 8); n += 2
                val last1 = data.u8(n) shl 16; n += 1
                val lastP = last0 or last1
                if (t4 == countedStageType) {
                    markedCount++
                    markedTotal += lastP
                }
                stages.add(
                    SleepStageRecord(
                        type = t4,
                        time2000 = timS,
                        time = timeText(timS),
                        lengthSeconds = lastP,
                    ),
                )
                o2 = n
            }
            out.add(
                SleepHealthRecord(
                    startTime,
                    timeText(startTime),
                    endTime,
                    timeText(endTime),
                    numa,
                    t1,
                    t2,
                    t3g,
                    t3s,
                    markedCount,
                    markedTotal,
                    stages,
                ),
            )
            // The next record starts right after the last stage read, not at o + snapshotLength.
            // Because o2 is at least o + 20, the outer loop always moves forward.
            o = o2
        }
        return out
    }

    private fun parseHeart(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 6
        // 心率快照固定 6 字节/条：时间 + 1 个未使用字节 + 心率。
        while (o + rs <= data.size) {
            // The reads consume 4 + 1 + 1 bytes, matching rs, so o lands on the next record
            // without a separate step. The byte at offset 4 is skipped without being read.
            val time = data.u32(o); o += 4
            o += 1
            val hr = data.u8(o); o += 1
            out.add(
                HeartHealthRecord(
                    time2000 = time,
                    time = timeText(time),
                    value = hr,
                ),
            )
        }
        return out
    }

    private fun parseBloodPressure(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 8
        // 血压快照固定 8 字节/条：时间 + 收缩压 + 舒张压 + 心率，末字节未使用。
        while (o + rs <= data.size) {
            // The third byte, hr, is passed as isInflated. The trailing 1-byte skip keeps o
            // aligned to the 8-byte stride.
            val time = data.u32(o); o += 4
            val h = data.u8(o); o += 1
            val l = data.u8(o); o += 1
            val hr = data.u8(o); o += 1
            o += 1
            out.add(
                BloodPressureHealthRecord(
                    time2000 = time,
                    time = timeText(time),
                    isInflated = hr,
                    sbp = h,
                    dbp = l,
                ),
            )
        }
        return out
    }

    private fun parseAll(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 20
        // ALL 快照固定 20 字节/条：时间、步数与 12 个单字节字段，末 2 字节未使用。
        while (o + rs <= data.size) {
            // The offsets add up to 4 + 2 + 12 + 2 = 20, so the final 2-byte skip keeps o on the
            // next record boundary. The fields are passed to AllHealthRecord by position, so their
            // order here must match the constructor.
            val time = data.u32(o); o += 4
            val step = data.u16(o); o += 2
            val hr = data.u8(o); o += 1
            val sdp = data.u8(o); o += 1
            val ddp = data.u8(o); o += 1
            val spo = data.u8(o); o += 1
            val so2 = data.u8(o); o += 1
            val do2p = data.u8(o); o += 1
            val hs2 = data.u8(o); o += 1
            val hs1 = data.u8(o); o += 1
            val hd1 = data.u8(o); o += 1
            val eLow = data.u8(o); o += 1
            val eHig = data.u8(o); o += 1
            val srs = data.u8(o); o += 1
            o += 2
            out.add(
                AllHealthRecord(
                    time,
                    timeText(time),
                    step,
                    hr,
                    sdp,
                    ddp,
                    spo,
                    so2,
                    do2p,
                    hs2,
                    hs1,
                    hd1,
                    eLow,
                    eHig,
                    srs,
                ),
            )
        }
        return out
    }

    private fun parseBloodOxygen(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 6
        // 血氧快照固定 6 字节/条：时间 + 血氧值 + 异常等级。
        while (o + rs <= data.size) {
            // In the payload the value comes before the level byte, while the constructor receives
            // them by name in the opposite order.
            val time = data.u32(o); o += 4
            val value = data.u8(o); o += 1
            val type = data.u8(o); o += 1
            out.add(
                BloodOxygenHealthRecord(
                    time2000 = time,
                    time = timeText(time),
                    type = type,
                    value = value,
                ),
            )
        }
        return out
    }

    private fun parseTempHumidity(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 9
        // 温湿度由“整数位 + 小数位”拆成独立字节，需要先用 decimalPair 拼回真实值。
        while (o + rs <= data.size) {
            // Layout: time, a level byte, the temperature integer and fraction bytes, then the
            // humidity integer and fraction bytes, 9 bytes in all. For example, 0x24 with 0x05
            // gives 36.5, and 0x37 with 0x0C gives 55.12.
            val time = data.u32(o); o += 4
            val type = data.u8(o); o += 1
            val d = data.u8(o); o += 1
            val ft = data.u8(o); o += 1
            val std = data.u8(o); o += 1
            val h = data.u8(o); o += 1
            out.add(
                TempHumidityHealthRecord(
                    time2000 = time,
                    time = timeText(time),
                    type = type,
                    temperature = decimalPair(d, ft),
                    humidity = decimalPair(std, h),
                ),
            )
        }
        return out
    }

    private fun parseTemperature(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 7
        // 温度快照固定 7 字节/条：时间 + 异常等级 + 温度整数位 + 温度小数位。
        while (o + rs <= data.size) {
            // Uses the same decimalPair rule, so an integer byte of 37 with a fraction byte of 2
            // gives 37.2.
            val time = data.u32(o); o += 4
            val type = data.u8(o); o += 1
            val d = data.u8(o); o += 1
            val ft = data.u8(o); o += 1
            out.add(
                TemperatureHealthRecord(
                    time2000 = time,
                    time = timeText(time),
                    type = type,
                    temperature = decimalPair(d, ft),
                ),
            )
        }
        return out
    }

    private fun parseAmbientLight(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 7
        // 环境亮度快照固定 7 字节/条：时间 + 异常等级 + 亮度值。
        while (o + rs <= data.size) {
            val time = data.u32(o); o += 4
            val type = data.u8(o); o += 1
            // Unlike temperature, the reading is a single 2-byte integer, so 4 + 1 + 2 bytes fill
            // the 7-byte record.
            val value = data.u16(o); o += 2
            out.add(
                AmbientLightHealthRecord(
                    time2000 = time,
                    time = timeText(time),
                    type = type,
                    value = value,
                ),
            )
        }
        return out
    }

    private fun parseFall(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 5
        // 跌倒快照固定 5 字节/条：时间 + 跌倒状态字节。
        while (o + rs <= data.size) {
            // A payload shorter than 5 bytes yields an empty list. A 12-byte payload yields two
            // records with 2 bytes left over.
            val time = data.u32(o); o += 4
            val state = data.u8(o); o += 1
            out.add(
                FallHealthRecord(
                    time2000 = time,
                    time = timeText(time),
                    state = state,
                ),
            )
        }
        return out
    }

    private fun parseSportMode(data: ByteArray): List<HealthRecord> {
        val out = ArrayList<HealthRecord>()
        var o = 0
        val rs = 26
        // 运动模式快照固定 26 字节/条：开始/结束时间、模式、路线 ID 与各项统计值，末字节未使用。
        while (o + rs <= data.size) {
            // Field widths 4 + 4 + 4 + 2 + 2 + 1 + 1 + 1 + 4 + 1 + 1 plus the final 1-byte skip
            // total 26. Distance here is one byte, unlike the 2-byte distance in parseSport.
            val start = data.u32(o); o += 4
            val end = data.u32(o); o += 4
            // toInt() keeps the low 32 bits, so u32 values above Int.MAX_VALUE become negative.
            // The same applies to sportTimeSeconds below.
            val routId = data.u32(o).toInt(); o += 4
            val steps = data.u16(o); o += 2
            val calories = data.u16(o); o += 2
            val sportMode = data.u8(o); o += 1
            val distance = data.u8(o); o += 1
            val heartRate = data.u8(o); o += 1
            val sportTimeSeconds = data.u32(o).toInt(); o += 4
            val ham = data.u8(o); o += 1
            val startMethod = data.u8(o); o += 1
            o += 1
            out.add(
                // The record has no route field and one heart-rate byte besides the average, so
                // routId is not kept and that byte fills both minHeartRate and maxHeartRate.
                SportModeHealthRecord(
                    time2000 = start,
                    time = timeText(start),
                    endTime2000 = end,
                    endTime = timeText(end),
                    steps = steps,
                    distance = distance,
                    calories = calories,
                    sportMode = sportMode,
                    startMethod = startMethod,
                    heartRate = heartRate,
                    sportTimeSeconds = sportTimeSeconds,
                    minHeartRate = ham,
                    maxHeartRate = ham,
                ),
            )
        }
        return out
    }
}
