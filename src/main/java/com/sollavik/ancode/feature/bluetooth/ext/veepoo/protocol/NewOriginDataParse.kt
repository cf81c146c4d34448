/*
 * Collects a day's stream of 20-byte five-minute origin packets and turns them into OriginData3
 * records, per-minute Spo2hOriginData and, when hrvEnabled, HRVOriginData. Each notification goes
 * to handler, which buffers it and tracks the day and block position from header bytes. A packet
 * whose bytes 1 and 2 are both 0xFF ends the day: FiveMinuteParser runs over the buffer, and the
 * buffer is cleared. The public lists keep growing across days, and progress reports completed
 * days plus the fraction of the current day's blocks.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.EBloodGlucoseRiskLevel
import com.sollavik.ancode.core.bluethooth.data.HRVOriginData
import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.Spo2hOriginData
import com.sollavik.ancode.core.util.plus
import com.sollavik.ancode.core.util.roundToScale
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.parser.FiveMinuteParser
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.twoByteToUnsignedInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalDate
import unnamed.FiveMinuteData

/**
 * bloodGlucoseTag5 and originProtocol5 only configure FiveMinuteParser. extendedSpo2h adds apnea,
 * hypoxia and related fields to the outputs, and packageNumberStart is clamped to 0 or more and
 * offsets each OriginData3 packageNumber.
 */
class NewOriginDataParse(
    bloodGlucoseTag5: Boolean,
    originProtocol5: Boolean,
    private val extendedSpo2h: Boolean = false,
    private val hrvEnabled: Boolean = false,
    packageNumberStart: Int = 0,
) {
    private var packageNumberStart: Int = packageNumberStart.coerceAtLeast(0)
    /**
     * 分批接收原始数据
     */
    private val packetList = ArrayList<ByteArray>()

    /**
     * 当前这一天 总共有多少包
     */
    private var totalBlocks = 1

    /**
     * 已经读取完成的天数
     */
    private var completedDays = 0

    /**
     * 当前正在读取的天，-1 表示未知
     */
    private var readingDay = -1

    /**
     * 当前读到的包序，-1 表示当天已读完
     */
    private var lastBlock = -1
    /**
     * 五分钟数据解析
     */
    private val parser = FiveMinuteParser(bloodGlucoseTag5, originProtocol5)

    /**
     * These results are appended on each completed day and are not cleared by this class.
     */
    val originDataList: MutableList<OriginData3> = mutableListOf()
    val spo2hList: MutableList<Spo2hOriginData> = mutableListOf()
    val hrvList: MutableList<HRVOriginData> = mutableListOf()

    /**
     * Maps each parsed record to one OriginData3, copying its arrays as they are. allPackage is
     * the batch size, and packageNumber counts up from packageNumberStart, so a batch of 3
     * starting at 10 is numbered 10, 11 and 12.
     */
    private fun setFiveMinuteDataToOriginData3List(list: List<FiveMinuteData>) {
        val size = list.size
        for (i in list.indices) {
            list[i].run {
                val originData3 = OriginData3()
                val timeBean = timeBean
                originData3.date = LocalDate.Formats.ISO.format(timeBean.date)
                originData3.time = timeBean
                originData3.sportValue = sportFiveMinuteData.sport
                originData3.gesture = listOf(sportFiveMinuteData.pose)
                originData3.stepValue = sportFiveMinuteData.step
                originData3.wear = sportFiveMinuteData.wear
                // Distance is divided by 1000 and rounded to 3 decimals, and calories are divided
                // by 10 and rounded to 1. For example, 1234 gives 1.234 and 57 gives 5.7.
                var disDouble = sportFiveMinuteData.distance / 1000.0
                disDouble = roundToScale(disDouble, 3)
                originData3.disValue = disDouble
                var kcalDouble = sportFiveMinuteData.calories / 10.0
                kcalDouble = roundToScale(kcalDouble, 1)
                originData3.calValue = kcalDouble
                // Blood pressure is copied only when exactly two values are present, high then
                // low; otherwise the defaults stay.
                bp?.let { bpV ->
                    if (bpV.isNotEmpty() && bpV.size == 2) {
                        originData3.highValue = bpV[0]
                        originData3.lowValue = bpV[1]
                    }
                }
                originData3.sleepSports = sleepSport
                originData3.ppgs = rate
                originData3.ecgs = heart
                originData3.pressure = pressure
                originData3.met = met
                originData3.resRates = breath
                originData3.sleepStates = sleepStatus
                originData3.sleepStatusQuantity = sleep
                originData3.resetTagContent = resetTagContent
                // Glucose is divided by 100, so 560 becomes 5.6. Risk codes 1 to 3 set the level,
                // and any other code leaves the default.
                originData3.bloodGlucose = bloodGlucose / 100.0f
                when (bloodGlucoseRisk) {
                    1 -> originData3.bloodGlucoseRiskLevel = EBloodGlucoseRiskLevel.LOW
                    2 -> originData3.bloodGlucoseRiskLevel = EBloodGlucoseRiskLevel.MIDDLE
                    3 -> originData3.bloodGlucoseRiskLevel = EBloodGlucoseRiskLevel.HIGH
                }
                originData3.sportStatusVersion = sportFlag
                originData3.sportStatus = sportStatusList

                // Oxygen values are copied whenever SpO2 data exists; the apnea-related fields are
                // copied only with extendedSpo2h.
                spo2HMinuteData?.let { spo2Data ->
                    originData3.oxygens = spo2Data.spo2hValue.orEmpty()
                    if (extendedSpo2h) {
                        originData3.apneaResults = spo2Data.apneaCount.orEmpty()
                        originData3.hypoxiaTimes = spo2Data.hypoxiaTime.orEmpty()
                        originData3.isHypoxias = spo2Data.apneaResult.orEmpty()
                        originData3.cardiacLoads = spo2Data.cardiacLoad.orEmpty()
                        originData3.corrects = spo2Data.checkFlag.orEmpty()
                    }
                }

                bloodComponent?.let { originData3.bloodComponent = it }

                originData3.baseTemperature = baseTemperature.toDouble()
                originData3.temperature = temperature.toDouble()

                originData3.allPackage = size
                originData3.packageNumber = packageNumberStart + i
                originDataList.add(originData3)
            }
        }
    }

    /**
     * Expands each record's SpO2 array into at most five per-minute entries. Records without SpO2
     * data are skipped.
     */
    private fun setFiveMinuteDataToSpo2Data(list: List<FiveMinuteData>) {
        for (fiveMinuteData in list) {
            fiveMinuteData.let {
                // 获取基础数据
                val spo2HMinuteData = it.spo2HMinuteData ?: return@let
                val timeBean = it.timeBean
                val rate = it.rate
                val heart = it.heart
                val breath = it.breath
                val sleepSports = it.sleepSport
                val hrvFiveMinuteData = it.hrvFiveMinuteData
                val hrvs = hrvFiveMinuteData?.values
                val spo2Array = spo2HMinuteData.spo2hValue.orEmpty()
                val apneaCounts = spo2HMinuteData.apneaCount.orEmpty()
                val apneaResults = spo2HMinuteData.apneaResult.orEmpty()
                val hypoxiaTimes = spo2HMinuteData.hypoxiaTime.orEmpty()
                val cardiacLoads = spo2HMinuteData.cardiacLoad.orEmpty()
                val corrections = spo2HMinuteData.checkFlag.orEmpty()
                val timesPerDay = 5
                val times = Math.min(spo2Array.size, timesPerDay)
                for (i in 0 until times) { // 处理每个时间段
                    val sportNum = if (!sleepSports.isNullOrEmpty()) sleepSports[i] else 0
                    // Prefers heart[i] when it lies between 30 and 200, then rate[i], else 0. For
                    // example, heart[i]=25 with rate[i]=72 gives 72.
                    val heartNum = when {
                        heart != null && heart.size > i && heart[i] >= 30 && heart[i] <= 200 -> heart[i]
                        rate != null -> rate[i]
                        else -> 0
                    }
                    // Entry i is stamped at the record start plus i minutes, so i=2 adds 120
                    // seconds.
                    val addTime = timeBean.plus((60 * i).toDuration(DurationUnit.SECONDS))
                    val data = Spo2hOriginData().apply {
                        date = LocalDate.Formats.ISO.format(addTime.date)
                        time = addTime
                        oxygenValue = spo2Array[i]
                        // SPO2H高版本
                        if (extendedSpo2h) {
                            // The extended fields read the parallel arrays at the same minute
                            // index, and hypopnea and stepValue are fixed at 0.
                            heartValue = heartNum
                            sportValue = sportNum
                            apneaResult = apneaCounts[i]
                            isHypoxia = apneaResults[i]
                            hypoxiaTime = hypoxiaTimes[i]
                            hypopnea = 0
                            cardiacLoad = cardiacLoads[i]
                            hRVariation = hrvs?.getOrNull(i) ?: 0
                            stepValue = 0
                            respirationRate = breath!![i]
                            temp1 = corrections[i]
                        }
                    }
                    spo2hList.add(data)
                }
            }
        }
    }

    /**
     * Produces one HRVOriginData per HRV value, each one minute apart, and copies hrvType to every
     * entry. Records lacking either the values list or the rates list are skipped.
     */
    private fun setFiveMinuteDataToHrvData(list: List<FiveMinuteData>) {
        for (fiveMinuteData in list) {
            fiveMinuteData.let {
                val timeBean = it.timeBean
                val hrvFiveMinuteData = it.hrvFiveMinuteData
                var hrvType = 0
                var hrvArray: List<Int>? = null
                var rateArray: List<Int>? = null
                if (hrvFiveMinuteData != null) {
                    hrvType = hrvFiveMinuteData.hrvType
                    hrvArray = hrvFiveMinuteData.values
                    rateArray = hrvFiveMinuteData.rates
                }
                if (hrvArray == null || rateArray == null) {
                    return@let  // lambda中的return，只跳出当前item
                }
                val times = hrvArray.size
                for (i in 0 until times) {
                    val addTime = timeBean.plus((60 * i).toDuration(DurationUnit.SECONDS))
                    val data = HRVOriginData().apply {
                        date = LocalDate.Formats.ISO.format(addTime.date)
                        time = addTime
                        tempOne = 0
                        hrvValue = hrvArray[i]
                        rate = joinRate(rateArray, i)
                        currentPackNumber = 0
                        allCurrentPackNumber = 0
                        this.hrvType = hrvType
                    }
                    hrvList.add(data)
                }
            }
        }
    }

    /**
     * Joins the ten rates for minute index into a comma string with no trailing comma, so index 1
     * reads rateArray[10] through rateArray[19]. The rate list needs at least 10*(index+1) values.
     */
    private fun joinRate(rateArray: List<Int>, index: Int): String {
        // 每个 index 对应 rateArray 中连续的 10 个数值，以逗号拼接
        val start = index * 10
        val end = start + 10
        var minuteRate: String = ""
        for (i in start until end) {
            minuteRate = minuteRate + rateArray[i]
            if (i != start + 9) {
                minuteRate = minuteRate.plus(",")
            }
        }
        return minuteRate
    }

    /**
     * Parses a copy of the buffered packets for the given day and fills the outputs only when
     * records come back. The buffer is cleared either way, so the next day starts empty.
     */
    private fun onCollectFiveMinuteOriginData(day: Int) {
        val temps = arrayListOf<ByteArray>().apply {
            addAll(packetList)
        }
        parser.parse(temps, day).takeIf { it.isNotEmpty() }?.let {
            setFiveMinuteDataToOriginData3List(it)
            setFiveMinuteDataToSpo2Data(it)
            if (hrvEnabled) {
                setFiveMinuteDataToHrvData(it)
            }
        }
        packetList.clear()
    }

    fun handler(data: ByteArray) {
        // Packets shorter than 20 bytes are dropped; every other packet, including the end marker,
        // is buffered.
        if (data.size < 20) return
        packetList.add(data)
        val unsignedBytes = arrayListOf<Int>()
        for (byte in data) {
            unsignedBytes.add(byte.toHexString().toInt(16))
        }
        // End of day: if no header packet set the day, it is taken from byte 7 of this packet. The
        // buffer is then parsed, completedDays advances, and the day and block reset to unknown.
        if (data[1] == data[2] && data[2] == 0xFF.toByte()) {
            readingDay = if (readingDay == -1) {
                unsignedBytes[7]
            } else readingDay
            onCollectFiveMinuteOriginData(readingDay)
            completedDays++
            this.lastBlock = -1
            readingDay = -1
        } else {
            // Byte 3 equal to 0 marks a header packet. It carries the day in byte 7, the block
            // number read from bytes (2, 1) and the total blocks read from bytes (5, 4). Other
            // packets only update the block number.
            if (data[3].toInt() == 0) {
                readingDay = unsignedBytes[7]
                this.lastBlock = twoByteToUnsignedInt(data[2], data[1])
                this.totalBlocks = twoByteToUnsignedInt(data[5], data[4])
            } else {
                lastBlock = twoByteToUnsignedInt(data[2], data[1])
            }
        }
    }
    /**
     * Returns the overall fraction done, clamped to 0..1. For example, 1 finished day plus block 5
     * of 20 over 4 days gives (1 + 0.25) / 4 = 0.3125. Zero or negative totalDays gives 0.
     */
    fun progress(totalDays: Int): Float {
        if (totalDays <= 0) return 0f
        val inDay = if (lastBlock < 0) {
            completedDays.toFloat()
        } else {
            completedDays + (lastBlock.toFloat() / totalBlocks.coerceAtLeast(1))
        }
        return (inDay / totalDays.toFloat()).coerceIn(0f, 1f)
    }

    /**
     * The new offset applies to records built at the next completed day.
     */
    fun setPackageNumberStart(packageNumberStart: Int) {
        this.packageNumberStart = packageNumberStart.coerceAtLeast(0)
    }
}
