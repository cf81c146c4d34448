/*
 * Decodes one day's raw sleep packets into SleepData records. parse checks the packets, and
 * toSingleSleepItem turns each one into a header and a hex content string. parseItems joins the
 * content and slices it into 192-character records, and parseSleepData decodes each record,
 * letting fillSleepLine mark parts of its sleep line. Bad records are dropped one by one rather
 * than failing the batch, and the clock is only used to pick the year.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.SingleSleepItem
import com.sollavik.ancode.core.bluethooth.data.SleepData
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.core.util.plus
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.spilt2word
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.number

/**
 * Parses one day's sleep records from the device's raw packets; bytes are handled as unsigned hex.
 */
internal class SleepParser(override val day: Int, private val now: () -> LocalDateTime = { LocalDateTime.now() }) : IParse {

    // 工具函数
    private fun fillSleepLine(
        sleepLength: Int,
        sleepStartArray: IntArray,
        sleepEndArray: IntArray,
        sleepLine: String,
        deepSleepTime: Int
    ): String {
        var line = sleepLine
        // For each interval, diff is end minus start. When deepSleepTime is at least diff,
        // characters start until start+diff become '2', and replaceWithTwo skips ranges outside
        // the line. Example: start 4, end 7 and deepSleepTime 5 mark indexes 4 to 6.
        for (i in 0 until sleepLength) {
            val start = sleepStartArray[i]
            val end = sleepEndArray[i]
            val diff = end - start
            if (deepSleepTime >= diff) {
                line = replaceWithTwo(line, start, diff)
            }
        }
        return line
    }

    private fun parseItems(day: Int, listFinish: List<SingleSleepItem>): List<SleepData> {
        val resultList = mutableListOf<SleepData>()
        var line = ""
        var packageCount = 1
        // packageCount ends as the last item's sleepCount. Twelve packets give 384 content
        // characters, so at most two records are read, or only one if that count is 1.
        for (item in listFinish) {
            packageCount = item.sleepCount
            line += item.content
        }
        // Each sleep record spans 192 hex characters of the joined content
        val recordCount = minOf(packageCount, line.length / 192)
        for (pkgIndex in 0 until recordCount) {
            val oneLineArr =
                spilt2word(line.substring(pkgIndex * 192, (pkgIndex + 1) * 192))
            parseSleepData(day, oneLineArr)?.let { validateAndAdd(day, it, resultList) }
        }
        return resultList
    }

    private fun parseSleepData(day: Int, oneLineArr: List<String>): SleepData? {
        val valueArr = IntArray(oneLineArr.size)
        for (index in oneLineArr.indices) {
            valueArr[index] = oneLineArr[index].toInt(16)
        }

        // Only the year comes from the clock; the record carries the month, day, hour and minute
        // but no year.
        val currentDateTime = now()
        val currentYear = currentDateTime.year

        val currentMonth = currentDateTime.month.number

        // While currentMonth is 1, a record month (start month at 1, end month at 5) above 1 belongs to
        // the previous year
        val startYear = if (currentMonth == 1 && valueArr[1] > currentMonth) currentYear - 1 else currentYear
        val endYear = if (currentMonth == 1 && valueArr[5] > currentMonth) currentYear - 1 else currentYear

        // A field such as month 13 or minute 60 makes the constructor throw, which drops just this
        // record.
        val start = runCatching { LocalDateTime(
            year = startYear,
            month = valueArr[1],
            day = valueArr[2],
            hour = valueArr[3],
            minute = valueArr[4],
        ) }.getOrNull() ?: return null

        val end = runCatching { LocalDateTime(
            year = endYear,
            month = valueArr[5],
            day = valueArr[6],
            hour = valueArr[7],
            minute = valueArr[8],
        ) }.getOrNull() ?: return null
        if (start > end) return null

        val sleepType = valueArr[9]
        val deepSleepTime = valueArr[10]
        val sleepQuality = valueArr[11]
        var sleepLine = ""
        for (i in 12..42) sleepLine += oneLineArr[i]
        // Index 43 is scaled by 5 below, so the largest accepted value, 0xf8, gives an
        // allSleepTime of 1240.
        if (valueArr[43] > 0xf8) return null

        val sleepLength = valueArr[55]
        // Index 55 is the interval count. Starts begin at index 45 and ends at index 57, so this
        // check keeps every start and end read inside valueArr.
        if (57 + sleepLength > valueArr.size) return null
        val starArray = IntArray(sleepLength)
        val endArray = IntArray(sleepLength)
        for (i in 0 until sleepLength) {
            starArray[i] = valueArr[45 + i]
            endArray[i] = valueArr[57 + i]
        }

        // Marking runs only for a nonzero sleepType, and an exception during it drops the record.
        if (sleepType != 0) {
            try {
                sleepLine =
                    fillSleepLine(sleepLength, starArray, endArray, sleepLine, valueArr[10])
            } catch (e: Exception) {
                return null
            }
        }

        // Sleep that starts before 08:00 is counted for the previous day
        val newStart = if (start.hour < 8) {
            start.plus((-1).days)
        } else start

        // date uses the shifted start, while sleepDown keeps the unshifted one. Durations are raw
        // counts times 5, so a deep value of 12 becomes 60.
        return SleepData(
            date = newStart.date,
            caliFlag = 0,
            sleepQuality = sleepQuality,
            wakeCount = sleepLength,
            lowSleepTime = sleepType * 5,
            deepSleepTime = deepSleepTime * 5,
            allSleepTime = valueArr[43] * 5,
            sleepLine = sleepLine,
            sleepDown = start,
            sleepUp = end
        )
    }

    private fun replaceWithTwo(str: String, startIndex: Int, repeatCount: Int): String {
        if (startIndex < 0 || startIndex + repeatCount > str.length) {
            return str
        }
        val charArray = str.toCharArray()
        for (i in startIndex until startIndex + repeatCount) {
            charArray[i] = '2'
        }
        return String(charArray)
    }

    // Byte 1 is the position, byte 2 the day offset and byte 3 the record count. Bytes 4 to 19
    // become the content as two hex digits each, which gives 32 characters per packet.
    private fun toSingleSleepItem(bytes: List<Byte>): SingleSleepItem {
        val hexArray = bytes.map { it.toHexString() }
        val intArray = hexArray.map { it.toInt(16) }

        val sleepSign = intArray[1]
        val dayDiff = intArray[2]
        val sleepCount = intArray[3]

        var content = ""
        for (i in 4 until 20) {
            content += hexArray[i]
        }

        return SingleSleepItem(position = sleepSign, sleepCount = sleepCount, whichDay = dayDiff, content = content)
    }

    private fun validateAndAdd(
        day: Int, sleepData: SleepData, result: MutableList<SleepData>
    ) {

        if (sleepData.sleepDown == null || sleepData.sleepUp == null || sleepData.sleepQuality == 255) {
            return
        }
        result.add(sleepData)
    }

    override fun parse(packets: List<ByteArray>): List<SleepData> {
        // 数据验证
        if (packets.size < 6 || packets.any { it.size < 20 }) return emptyList()

        val items = mutableListOf<SingleSleepItem>()
        for (packet in packets) {
            val item = toSingleSleepItem(packet.toList())
            items.add(item)
        }
        return parseItems(day, items.toMutableList())
    }
}
