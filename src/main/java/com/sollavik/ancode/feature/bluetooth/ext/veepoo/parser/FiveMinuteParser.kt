/*
 * Turns a list of raw device packets into FiveMinuteData records. collectBlocks groups the packets
 * into blocks. A packet whose bytes 1 and 2 differ from the previous packet's starts a new block
 * and is read as its head. Later packets with the same two bytes add their payload, and a finished
 * block is kept only when its CRC matches. parseSections then splits each block's bytes into
 * key/length/payload sections, and the per-section parsers decode them. The constructor flags
 * change the head layout (originProtocol5) and how the blood glucose word is split
 * (bloodGlucoseTag5).
 */
@file:OptIn(ExperimentalStdlibApi::class, ExperimentalTime::class)

package com.sollavik.ancode.feature.bluetooth.ext.veepoo.parser

import com.sollavik.ancode.core.bluethooth.data.BloodComponent
import com.sollavik.ancode.core.bluethooth.data.TemperatureData
import com.sollavik.ancode.core.util.isLeadTime
import com.sollavik.ancode.core.util.roundDown
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.combine
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.combine2
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.CrcUtil

import java.time.LocalDate
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import unnamed.FiveMinuteData
import unnamed.HrvData
import unnamed.SportFiveMinuteData as SportData
import unnamed.Spo2hMinuteData

/**
 * Parses the five-minute data blocks read from the device.
 */
class FiveMinuteParser(var bloodGlucoseTag5: Boolean = false, var originProtocol5: Boolean = false) {

    /**
     * Holds the raw payload of each recognised section key, or null when that key did not appear;
     * a repeated key overwrites the earlier payload.
     */
    class DataSection(
        var time: ByteArray? = null,
        var sport: ByteArray? = null,
        var sleep: ByteArray? = null,
        var rate: ByteArray? = null,
        var heart: ByteArray? = null,
        var breath: ByteArray? = null,
        var bp: ByteArray? = null,
        var bloodGlucose: ByteArray? = null,
        var bloodComposition: ByteArray? = null,
        var hrv: ByteArray? = null,
        var spo2h: ByteArray? = null,
        var resetTagContent: ByteArray? = null,
        var sleepSport: ByteArray? = null,
        var sleepStatus: ByteArray? = null,
        var pressure: ByteArray? = null,
        var met: ByteArray? = null,
        var temperature: ByteArray? = null,
        var sportStatus: ByteArray? = null,
    )

    /**
     * Header fields decoded by parseHead from a block's head packet; byte fields are unsigned
     * 0..255, and singleLength is the full packet length whose bytes from index 4 onward carry
     * data.
     */
    data class DFHead(
        val currentBlock: Int,
        val totalBlocks: Int,
        val currentPacket: Int,
        val totalPackets: Int,
        val readingDay: Int,
        val readingType: Int,
        val dataType: Int,
        val validBytes: Int,
        val checkParam: Int,
        val singleLength: Int,
    )

    /**
     * One block's concatenated data bytes with the head that opened it; a null head makes isValid
     * reject the block.
     */
    data class ParsedBlock(val head: DFHead?, val data: List<Byte>)

    /**
     * offset is passed through as readDayInt, the number of days before today to which every
     * record in these packets is dated.
     */
    fun parse(packets: List<ByteArray>, offset: Int): List<FiveMinuteData> {
        val blocks = collectBlocks(packets)
        val result = mutableListOf<FiveMinuteData>()
        if (blocks.isEmpty()) return result
        blocks.forEach { block ->
            val data = parseFiveMinute(block.data.toByteArray(), offset)
            // parseFiveMinute returns null when the time section is missing or malformed, so those
            // blocks and those whose time isLeadTime accepts are dropped.
            if (data != null && !data.timeBean.isLeadTime()) {
                result.add(data)
            }
        }
        return result
    }

    /**
     * A block is only emitted when a later packet with different bytes 1 and 2 arrives, so the
     * final block needs a trailing packet (such as the 0xFF 0xFF one) to be flushed.
     */
    private fun collectBlocks(packets: List<ByteArray>): List<ParsedBlock> {
        val result = mutableListOf<ParsedBlock>()
        var preLp: Byte = 0
        var preLp2: Byte = 0
        var headPacket: DFHead? = null
        var dataPacket: ByteArray? = null
        // Stays -1 until the first data packet, then is fixed from that block's head and reused
        // for every later head and packet.
        var singleLength = -1
        for (item in packets) {
            // A packet shorter than 3 bytes stops processing entirely, and the block being
            // gathered is not flushed.
            if (item.size < 3) break
            if (item[1] != preLp || item[2] != preLp2) {
                // Bytes 1 and 2 both 0xFF mark a packet that ends the previous block without
                // opening a new one.
                val nextHead = if (item[1] == 0xFF.toByte() && item[2] == 0xFF.toByte()) {
                    null
                } else if (item.size < if (originProtocol5) 14 else 13) {
                    null
                } else {
                    parseHead(item, singleLength)
                }
                // The previous block is closed with its own head before headPacket is replaced
                // below; the order matters, or data would be paired with the new head.
                dataPacket?.let {
                    val data = ParsedBlock(headPacket, it.toList())
                    if (isValid(data)) result.add(data)
                }
                preLp = item[1]
                preLp2 = item[2]
                headPacket = nextHead
                dataPacket = null
            } else {
                // Data packets following a null head (too short, or the 0xFF 0xFF marker) are
                // ignored.
                val currentPacket = headPacket ?: continue
                if (singleLength == -1) singleLength = currentPacket.singleLength
                // With the default singleLength of 20 each data packet contributes bytes 4..19, 16
                // bytes.
                val length = singleLength - 4
                // A packet too short for the expected payload stops all further processing, and
                // the current block is dropped.
                if (length < 0 || length > item.size - 4) break
                val data = ByteArray(length)
                for (i in 0 until length) {
                    data[i] = item[i + 4]
                }
                dataPacket = merge(dataPacket, data)
            }
        }
        return result
    }

    /**
     * Only the first validBytes data bytes are checked, so padding after them in the last packet
     * is ignored; fewer bytes than validBytes fails the block.
     */
    private fun isValid(packet: ParsedBlock): Boolean {
        val data = packet.data
        val head = packet.head ?: return false
        val checkParam = head.checkParam
        val validBytes = head.validBytes
        if (data.size < validBytes) return false
        val checkData = ByteArray(validBytes) { i -> data[i] }
        return checkParam == CrcUtil.crc(checkData)
    }

    @Suppress("MagicNumber")
    private fun parseHead(packet: ByteArray, singleLength: Int): DFHead {
        // Byte.toHexString gives two hex digits, so parsing them back yields the unsigned value,
        // e.g. 0xFF becomes 255.
        val arr = packet.map { it.toHexString().toInt(16) }
        return DFHead(
            currentBlock = combine(packet[2], packet[1]),
            totalBlocks = combine(packet[5], packet[4]),
            currentPacket = arr[3],
            totalPackets = arr[6],
            readingDay = arr[7],
            readingType = arr[8],
            dataType = arr[9],
            validBytes = arr[10] and 0xFF,
            checkParam = combine(packet[12], packet[11]),
            singleLength = if (singleLength == -1) {
                // Only consulted while singleLength is still -1; afterwards the value from the
                // first data packet is kept.
                if (originProtocol5) arr[13] else 20
            } else singleLength,
        )
    }

    @Suppress("MagicNumber")
    private fun parseFiveMinute(dt: ByteArray, readDayInt: Int): FiveMinuteData? {
        val dataArray = parseSections(dt)
        val time = parseTime(dataArray.time, readDayInt)
        // A null time ends the record here, so no other section of the block is decoded.
        if (time == null || time.isLeadTime()) return null
        val sportFiveMinuteData = parseSport(dataArray.sport)
        val bloodComponent = dataArray.bloodComposition.takeIf { hasNonZero(it) }
            ?.let { parseBlood(it) }
        // Pressure is the first byte as unsigned, or 0 when the section is absent or empty.
        val pressure = (dataArray.pressure?.firstOrNull()?.toInt()?.and(0xFF)) ?: 0
        // The first MET byte is in tenths, e.g. 0x19 = 25 gives 2.5; absent gives 0.
        val met = (dataArray.met?.firstOrNull()?.toInt()?.and(0xFF))?.div(10f) ?: 0f
        val temperatureData = dataArray.temperature.takeIf { hasNonZero(it) }
            ?.let { parseTemperature(it) }
        val sleep = dataArray.sleep?.map { it.toHexString().toInt(16) }
        val rate = dataArray.rate?.map { it.toHexString().toInt(16) }
        val heart = dataArray.heart?.map { it.toHexString().toInt(16) }
        val breath = dataArray.breath?.map { it.toHexString().toInt(16) }
        val bp = dataArray.bp?.map { it.toHexString().toInt(16) }
        val sleepSport = dataArray.sleepSport?.map { it.toHexString().toInt(16) }
        val spo2hData = parseSpo2h(dataArray.spo2h)
        val hrvData = parseHrv(dataArray.hrv)
        val resetTagContent = dataArray.resetTagContent?.map { it.toInt() and 0xFF }
        val sleepStatus = dataArray.sleepStatus?.map { it.toHexString().toInt(16) }

        val bloodGlucose: Int
        val bloodGlucoseRisk: Int
        // Fewer than two glucose bytes leaves bloodGlucose at -1 and the risk at 0.
        if ((dataArray.bloodGlucose?.size ?: 0) >= 2) {
            val temp = combine2(dataArray.bloodGlucose!![1], dataArray.bloodGlucose!![0])
            if (bloodGlucoseTag5) {
                // the top three bits carry the risk level, the rest the value
                bloodGlucose = temp and 0x1FFF
                // Example: temp 0x4190 gives value 0x0190 = 400 and risk (0x4000 shr 13) = 2;
                // infix and/shr apply left to right.
                bloodGlucoseRisk = temp and 0xE000 shr 13
            } else {
                bloodGlucose = temp
                // Without the tag the whole word is the value and the risk comes from fixed
                // ranges, e.g. 650 gives 1.
                bloodGlucoseRisk = riskLevel(temp)
            }
        } else {
            bloodGlucose = -1
            bloodGlucoseRisk = 0
        }

        val sportStatusLs = dataArray.sportStatus?.map { it.toHexString().toInt(16) } ?: emptyList()

        return FiveMinuteData().apply {
            timeBean = time
            this.sportFiveMinuteData = sportFiveMinuteData
            this.sleep = sleep
            this.rate = rate
            this.heart = heart
            this.breath = breath
            this.bp = bp
            this.bloodGlucose = bloodGlucose
            this.hrvFiveMinuteData = hrvData
            this.spo2HMinuteData = spo2hData
            this.bloodGlucoseRisk = bloodGlucoseRisk
            this.resetTagContent = resetTagContent
            this.pressure = pressure
            this.met = met
            // The sport status list is applied only when the section has exactly 6 bytes: a flag
            // followed by five statuses.
            if (sportStatusLs.size == 6) {
                this.sportFlag = sportStatusLs[0]
                this.sportStatusList = sportStatusLs.subList(1, 6)
            }
            // Fields whose section was absent keep the defaults of FiveMinuteData instead of being
            // set to null.
            sleepSport?.let { this.sleepSport = it }
            sleepStatus?.let { this.sleepStatus = it }
            bloodComponent?.let { this.bloodComponent = it }
            temperatureData?.let {
                this.baseTemperature = it.baseTemperature
                this.temperature = it.temperature
            }
        }
    }

    @Suppress("MagicNumber")
    private fun parseSections(dt: ByteArray): DataSection {
        val data = DataSection()
        val length = dt.size
        var index = 0
        // Each section is a key byte followed by a length byte and the payload.
        while (index < length) {
            // index now points at the length byte; each branch later advances past it and the
            // payload, e.g. B4 03 48 49 4A stores rate [72, 73, 74] and moves index on by 4 beyond
            // the key.
            val key = dt[index++].toInt() and 0xFF
            val payload = when (key) {
                177 -> {
                    readPayload(dt, index).also {
                        // A payload that would run past the end returns the sections gathered so
                        // far.
                        index += (it?.size ?: return data) + 1
                    }.also { b -> if (b != null && b.size == 4 && (b[0].toInt() != 0 || b[1].toInt() != 0)) data.time = b else return data }
                    continue
                }
                178 -> readPayload(dt, index).also { data.sport = it }
                179 -> readPayload(dt, index).also { data.sleep = it }
                180 -> readPayload(dt, index).also { data.rate = it }
                181 -> readPayload(dt, index).also { data.heart = it }
                182 -> readPayload(dt, index).also { data.breath = it }
                184 -> readPayload(dt, index).also { data.bp = it }
                190 -> readPayload(dt, index).also { data.bloodGlucose = it }
                194 -> {
                    readPayload(dt, index).also {
                        index += (it?.size ?: return data) + 1
                        // All-zero blood composition, temperature and sport status payloads are
                        // consumed but not stored.
                        if (hasNonZero(it)) data.bloodComposition = it
                    }
                    continue
                }
                183 -> readPayload(dt, index).also { data.hrv = it }
                185 -> readPayload(dt, index).also { data.spo2h = it }
                188 -> readPayload(dt, index).also { data.resetTagContent = it }
                // skipped section
                189 -> readPayload(dt, index)
                191 -> readPayload(dt, index).also { data.met = it }
                186 -> readPayload(dt, index).also { data.sleepSport = it }
                187 -> readPayload(dt, index).also { data.sleepStatus = it }
                193 -> readPayload(dt, index).also { data.pressure = it }
                195 -> {
                    readPayload(dt, index).also {
                        index += (it?.size ?: return data) + 1
                        if (hasNonZero(it)) data.temperature = it
                    }
                    continue
                }
                // skipped sections
                196 -> readPayload(dt, index)
                197 -> readPayload(dt, index)
                198 -> {
                    readPayload(dt, index).also {
                        index += (it?.size ?: return data) + 1
                        if (hasNonZero(it)) data.sportStatus = it
                    }
                    continue
                }
                else -> return data
            }
            // Any unknown key reaches the else branch and ends parsing, since its length cannot be
            // known.
            index += (payload?.size ?: return data) + 1
        }
        return data
    }

    @Suppress("MagicNumber")
    private fun parseTemperature(temperatureBytes: ByteArray?): TemperatureData {
        val temperatureData = TemperatureData()
        if (temperatureBytes != null && temperatureBytes.size >= 4) {
            val temperature = temperatureBytes.map { it.toHexString() }
            // Bytes are little-endian here, e.g. 0x6D, 0x01 give "016d" = 365, i.e. 36.5 degrees.
            var baseTemp = (temperature[1] + temperature[0]).toInt(16)
            var baseCurr = (temperature[3] + temperature[2]).toInt(16)
            // Readings outside 12.0..48.0 degrees become 0.
            if (baseTemp !in 120..480) baseTemp = 0
            if (baseCurr !in 120..480) baseCurr = 0
            temperatureData.baseTemperature = roundDown((baseTemp * 1.0f / 10f).toString(), 1)
            temperatureData.temperature = roundDown((baseCurr * 1.0f / 10f).toString(), 1)
        }
        return temperatureData
    }

    @Suppress("MagicNumber")
    private fun parseHrv(hrv: ByteArray?): HrvData {
        // Fewer than 51 bytes gives empty lists and a zero flag rather than null.
        if (hrv != null && hrv.size >= 51) {
            val hrvValues = hrv.map { it.toHexString().toInt(16) }
            val hrvWearFlag = hrvValues[0]
            // The 50 values follow the flag byte, starting at index 1.
            val hrvDataValue = hrvValues.subList(1, 51)
            // The five wear flags are bits 7 down to 3 of the flag byte, one per 10-value block.
            val hrvWear = (0 until 5).map { i -> hrvWearFlag shr (7 - i) and 1 }
            val hrvAverage = (0 until 5).map { i -> hrvBlockAverage(i, hrvDataValue) }
            return HrvData(hrvWear, hrvDataValue, hrvAverage, hrvWearFlag)
        }
        return HrvData(emptyList(), emptyList(), emptyList(), 0)
    }

    private fun hrvBlockAverage(block: Int, values: List<Int>): Int {
        val segment = values.subList(block * 10, (block + 1) * 10)
        // Values outside 30..210 are removed before differencing, so a difference can span a
        // removed value.
        val clean = segment.filter { it in 30..210 }
        var diffSum = 0
        var diffCount = 0
        for (i in clean.indices) {
            if (i == 0) continue
            diffSum += abs(clean[i - 1] - clean[i])
            diffCount++
        }
        // Mean absolute successive difference times 10, rounded, modulo 210; e.g. clean [60, 64,
        // 62] gives diffs 4 and 2, so 6 * 10 / 2 = 30; fewer than two clean values gives 0.
        return if (diffCount > 0) (diffSum * 10f / diffCount).roundToInt() % 210 else 0
    }

    @Suppress("MagicNumber")
    private fun parseSpo2h(spo2h: ByteArray?): Spo2hMinuteData? {
        if (spo2h == null || spo2h.isEmpty()) return null
        val values = spo2h.map { it.toHexString().toInt(16) }
        val size = values.size
        // Each group of five needs its full range present, otherwise it becomes five zeros; e.g.
        // 12 bytes fill spo2hValue and apneaCount only.
        val spo2hValue = if (size < 5) (0 until 5).map { 0 } else values.subList(0, 5)
        val apneaCount = if (size < 10) (0 until 5).map { 0 } else values.subList(5, 10)
        val apneaResult = if (size < 15) (0 until 5).map { 0 } else values.subList(10, 15)
        val hypoxiaTime = if (size < 20) (0 until 5).map { 0 } else values.subList(15, 20)
        val cardiacLoad = if (size < 25) (0 until 5).map { 0 } else values.subList(20, 25)
        val checkFlag = if (size < 30) (0 until 5).map { 0 } else values.subList(25, 30)
        return Spo2hMinuteData().apply {
            this.spo2hValue = spo2hValue
            this.apneaCount = apneaCount
            this.apneaResult = apneaResult
            this.hypoxiaTime = hypoxiaTime
            this.cardiacLoad = cardiacLoad
            this.checkFlag = checkFlag
        }
    }

    @Suppress("MagicNumber")
    private fun parseBlood(compositionBytes: ByteArray?): BloodComponent {
        val bloodComponent = BloodComponent()
        // Under 10 bytes returns a default BloodComponent; parseFiveMinute only calls this for
        // non-zero payloads.
        if (compositionBytes == null || compositionBytes.size < 10) return bloodComponent
        bloodComponent.tCHO = combine2(compositionBytes[1], compositionBytes[0]) / 100f
        bloodComponent.tAG = combine2(compositionBytes[3], compositionBytes[2]) / 100f
        bloodComponent.hDL = combine2(compositionBytes[5], compositionBytes[4]) / 100f
        bloodComponent.lDL = combine2(compositionBytes[7], compositionBytes[6]) / 100f
        // Each field uses a byte pair passed high index first; the first four are in hundredths,
        // uric acid in tenths.
        bloodComponent.uricAcid = combine2(compositionBytes[9], compositionBytes[8]) / 10f
        return bloodComponent
    }

    private fun parseSport(sport: ByteArray?): SportData {
        val sportFiveMinuteData = SportData(0, 0, 0, 0, 0, 0)
        // Fewer than 10 bytes gives an all-zero SportData.
        if (sport == null || sport.size < 10) return sportFiveMinuteData
        val sportStrArray = sport.map { it.toHexString() }
        val sportHexArray = sport.map { it.toHexString().toInt(16) }
        return SportData(
            (sportStrArray[0] + sportStrArray[1]).toInt(16),
            (sportStrArray[2] + sportStrArray[3]).toInt(16),
            (sportStrArray[4] + sportStrArray[5]).toInt(16),
            (sportStrArray[6] + sportStrArray[7]).toInt(16),
            sportHexArray[8],
            sportHexArray[9]
        )
    }

    @Suppress("MagicNumber")
    private fun parseTime(timeBytes: ByteArray?, readDayInt: Int): LocalDateTime? {
        if (timeBytes == null || timeBytes.size < 4) return null
        val now = Clock.System.now()
        val today = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
        // the date of the record lies readDayInt days back
        val date = today.minus(readDayInt, DateTimeUnit.DAY)
        val localDate: LocalDate = date.toJavaLocalDate()
        val result = timeBytes.map { it.toHexString().toInt(16) }
        // Bytes 0 and 1 are not used for the time; they are only checked in parseSections. An hour
        // above 23 or a minute above 59 makes the LocalDateTime constructor throw.
        val hour = result[2]
        val minute = result[3]
        return LocalDateTime(
            localDate.year,
            date.month.number,
            localDate.dayOfMonth,
            hour,
            minute,
            0,
            0
        )
    }

    private fun readPayload(src: ByteArray, pos: Int): ByteArray? {
        if (pos >= src.size) return null
        // The length byte is unsigned, so a payload can be at most 255 bytes; a length of 0 yields
        // an empty array.
        val len = src[pos].toInt() and 0xFF
        val end = pos + 1 + len
        // Returns null when the declared payload would overrun the buffer, which callers treat as
        // the end of the data.
        if (end > src.size) return null
        return src.copyOfRange(pos + 1, end)
    }

    @Suppress("ReturnCount")
    private fun hasNonZero(bytes: ByteArray?): Boolean = bytes?.any { it != 0.toByte() } ?: false

    /**
     * Values below 300 or above 1500 get risk 0.
     */
    private fun riskLevel(value: Int): Int = when (value) {
        in 300..700 -> 1
        in 701..1100 -> 2
        in 1101..1500 -> 3
        else -> 0
    }

    @Suppress("ReturnCount")
    fun merge(bt1: ByteArray?, bt2: ByteArray?): ByteArray {
        if (bt1 == null && bt2 == null) {
            return ByteArray(0)
        }
        if (bt1 == null) {
            return bt2!!
        }
        if (bt2 == null) {
            return bt1
        }
        val merged = ByteArray(bt1.size + bt2.size)
        for (i in bt1.indices) {
            merged[i] = bt1[i]
        }
        for (i in bt2.indices) {
            merged[bt1.size + i] = bt2[i]
        }
        return merged
    }
}
