/*
 * Reads raw origin data from the device one day at a time and returns all parsed records as a
 * single list. Device capabilities are read once at construction and decide both the request frame
 * layout and how NewOriginDataParse decodes frames. write() sends the first request and parse()
 * feeds every frame to the parser and reports progress. A frame with bytes 1 and 2 both 0xFF ends
 * a day, and the next day is then requested from package 0 until the day range is covered.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.OriginData3
import com.sollavik.ancode.core.bluethooth.data.ReadOriginSetting
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContext
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.hiUint16
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.intToBytes
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.loUint16
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ReadOriginDataProtocol internal constructor(
    private val readOriginSetting: ReadOriginSetting,
    private val onProgress: (Float) -> Unit = {},
    deviceFunctionContextStore: DeviceFunctionContextStore = DeviceFunctionContextStore(),
) : VeepooProtocol<IListener, List<OriginData3>>(deviceFunctionContextStore) {
    // Read once from the store and never refreshed; with no context the flags are false, the
    // version is null and write() takes the short 0xD1 branch.
    val deviceFunction: DeviceFunctionContext? = deviceFunctionContextStore.value
    val bloodGlucoseTag5 = deviceFunction?.deviceFunctionPackage3?.bloodGlucoseTag == 5
    val originProtocolVersion = deviceFunction
        ?.deviceFunctionPackage2
        ?.originProtocolVersion
    val originProtocol5 = originProtocolVersion == 5
    val newOriginDataParse = NewOriginDataParse(
        bloodGlucoseTag5 = bloodGlucoseTag5,
        originProtocol5 = originProtocol5,
        packageNumberStart = readOriginSetting.position,
    )
    private var currentReadDay = readOriginSetting.day

    override val remark: String
        get() = "读取原始数据"

    override val timeout: Duration
        get() = 180.seconds

    override fun protocolHeaderList() = listOf(0xDF.toByte())

    override fun write() = write(readOriginSetting)

    fun write(readOriginSetting: ReadOriginSetting): ByteArray {
        // Negative positions become 0, and the value is written back into the passed setting, so
        // the constructor's readOriginSetting changes too.
        readOriginSetting.position = readOriginSetting.position.coerceAtLeast(0)
        val packageNumberStart = readOriginSetting.position
        val readDay = readOriginSetting.day
        // Versions 3 and 5 get a 20-byte 0xDF frame; any other version, including null, gets a
        // 4-byte 0xD1 frame.
        return if (
            originProtocolVersion == 0x03 ||
            originProtocolVersion == 0x05
        ) {
            val data = ByteArray(20)
            data[0] = 0xDF.toByte()
            data[1] = packageNumberStart.toShort().loUint16()
            data[2] = packageNumberStart.toShort().hiUint16()
            data[3] = readDay.toShort().loUint16()
            data
        } else {
            val setData = packageNumberStart.intToBytes()
            byteArrayOf(
                0xD1.toByte(),
                setData[3],
                setData[2],
                readDay.toShort().loUint16(),
            )
        }
    }

    override suspend fun parse(data: ByteArray): BleClientResult<List<OriginData3>> {
        newOriginDataParse.handler(data)
        onProgress(newOriginDataParse.progress(readOriginSetting.watchDay.coerceAtLeast(1)))
        // hex dump of the received frame
        val hexLine = data.toHexString() + "\r\n"
        log.trace { hexLine }
        if (data[1] != data[2] || data[1] != 0xFF.toByte()) return BleClientResult.Continue

        currentReadDay++
        val targetDay = readOriginSetting.day
        // Last day to request; e.g. day 0 with watchDay 3 gives endDay 2, so days 0, 1 and 2 are
        // read, while a watchDay of 0 still reads one day.
        val endDay = targetDay + (readOriginSetting.watchDay.coerceAtLeast(1) - 1)
        return if (readOriginSetting.onlyReadOneDay || currentReadDay > endDay) {
            BleClientResult.Complete(newOriginDataParse.originDataList)
        } else {
            // The parser's package numbering restarts at 0 to match the package-0 request sent for
            // the new day.
            newOriginDataParse.setPackageNumberStart(0)
            sendMessage(write(readOriginSetting.copy(currentReadDay, 0)))
            BleClientResult.Continue
        }
    }
}
