/*
 * Reads sleep records one day at a time and returns them merged through SleepDataMerger. Each 0xE0
 * request carries the readDay counter. Reply packets are buffered until one with package number 0
 * closes the day, and the buffer is then decoded by PrecisionSleepParser or SleepParser depending
 * on device support. Reading stops after the last of watchDay days, or after the first day when
 * readOneDay is set.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.core.bluethooth.data.SleepData
import com.sollavik.ancode.core.bluethooth.data.SleepDataMerger
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.ISleepDataListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.loUint16

class ReadSleepDataProtocol internal constructor(
    deviceFunctionContextStore: DeviceFunctionContextStore,
    val watchDay: Int,
    val readOneDay: Boolean = false,
    private val onProgress: (Float) -> Unit = {},
) : VeepooProtocol<ISleepDataListener, List<SleepData>>(deviceFunctionContextStore) {
    private var complete = false
    private var progress = 0f
    private var readDay = 0
    private var totalPackage = 0
    private val packetList = mutableListOf<ByteArray>()

    private val sleepDataList = mutableListOf<SleepData>()

    /**
     * 计算进度
     *
     * @param dayIndex      当前天数索引
     * @param currentPackage    当前包号
     * @param allPackage    总包数
     */
    private fun calcProgress(
        dayIndex: Int,
        currentPackage: Float,
        allPackage: Int,
    ): Float {
        // Package numbers count down to 0, so the first number seen is the total and progress is 1
        // minus current over total; e.g. day 1 of 2 at package 5 of 10 gives 0.5 + 0.5 × 0.5 =
        // 0.75.
        if (readOneDay) return if (allPackage != 0) 1f - (currentPackage / allPackage) else 1f

        val singleDayProgress = 1f / watchDay
        return (dayIndex * singleDayProgress) + (
            if (allPackage != 0) {
                singleDayProgress * (1f - (currentPackage / allPackage))
            } else {
                singleDayProgress
            }
        )
    }

    private fun onDayComplete(day: Int) {
        val precisionSleepFunction =
            deviceFunctionContextStore.value.deviceFunctionPackage2?.precisionSleepFunction
        if (precisionSleepFunction == EFunctionStatus.SUPPORT) {
            PrecisionSleepParser(day).parse(packetList).let {
                sleepDataList.addAll(it)
            }
        } else {
            SleepParser(day).parse(packetList).let {
                sleepDataList.addAll(it)
            }
        }
        // Clearing the buffer and the total makes the next packet start a fresh day and set a new
        // total.
        packetList.clear()
        totalPackage = 0

        // More days remain while day + 1 is below watchDay; with watchDay 3, day 1 returns here
        // and day 2 completes.
        if (day + 1 <= watchDay - 1 && !readOneDay) return

        complete = true
    }

    override val remark: String
        get() = "读取睡眠数据协议-read_battery_sleep"

    override fun protocolHeaderList() = listOf(0xE0.toByte())

    override fun write() = byteArrayOf(
        0xE0.toByte(),
        readDay.toShort().loUint16(),
    )

    override suspend fun parse(data: ByteArray): BleClientResult<List<SleepData>> {
        // Frames under 20 bytes are skipped without ending the read.
        if (data.size < 20) return BleClientResult.Continue

        // Each byte becomes its unsigned value 0–255; byte 1 is the package number and byte 3 is
        // the day index reported by the device.
        val dataArray = data.map { it.toHexString().toInt(16) }
        val packageNumber = dataArray[1]
        val dayNumber = dataArray[3]
        if (totalPackage == 0) totalPackage = packageNumber

        progress = calcProgress(dayNumber, packageNumber.toFloat(), totalPackage)
        onProgress(progress.coerceIn(0f, 1f))
        packetList.add(data)

        if (packageNumber != 0) return BleClientResult.Continue

        onDayComplete(dayNumber)
        if (complete) return BleClientResult.Complete(SleepDataMerger.merge(sleepDataList))

        readDay++
        sendMessage(write())
        return BleClientResult.Continue
    }
}
