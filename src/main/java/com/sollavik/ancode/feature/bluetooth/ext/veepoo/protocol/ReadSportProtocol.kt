/*
 * Reads sport data from the device with one of two command frames, chosen by isParseSportModel(),
 * and decodes the reply according to its first byte. write() sends 0xD8 0x00 or 0xA8 0x00. parse()
 * hands 0xD8 replies to NewProtocolSportParse and 0xA8 replies to OldProtocolSportParse, notifies
 * the listener and completes with the parsed data. The 0xA8 path also reads a flag from the shared
 * device function context store.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.EFunctionStatus
import com.sollavik.ancode.core.bluethooth.data.SportData
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.ISportDataListener

class ReadSportProtocol(
    override val listener: ISportDataListener? = null,
    deviceFunctionContextStore: DeviceFunctionContextStore = DeviceFunctionContextStore(),
    private val personHeightCm: Int? = null,
): VeepooProtocol<ISportDataListener, SportData?>(deviceFunctionContextStore) {

    override val remark: String
        get() = "读取运动数据-read_sport_oprate"

    override fun write(): ByteArray {
        return if (isParseSportModel()) {
            byteArrayOf(0xD8.toByte(), 0x00)
        } else {
            byteArrayOf(0xA8.toByte(), 0x00)
        }
    }

    override suspend fun parse(data: ByteArray): BleClientResult<SportData?> {
        // firstOrNull keeps an empty reply from throwing; a null header falls through to the Fail
        // branch.
        val header = data.firstOrNull()
        return when (header) {
            0xD8.toByte() -> {
                val sportData = NewProtocolSportParse.main(data)
                // A null result from the new-format parser skips the listener, but the call still
                // completes, with null.
                sportData?.let { listener?.onSportDataChange(it) }
                BleClientResult.Complete(sportData)
            }

            0xA8.toByte() -> {
                val devicePackage1 =
                    deviceFunctionContextStore.value.deviceFunctionPackage1
                // The flag is true only when package 1 exists and reports newCalcSport as SUPPORT;
                // a missing package or any other status gives false.
                val sportData = OldProtocolSportParse.main(
                    data,
                    devicePackage1?.newCalcSport?.let { it == EFunctionStatus.SUPPORT } == true,
                    personHeightCm,
                )
                listener?.onSportDataChange(sportData)
                BleClientResult.Complete(sportData)
            }

            else -> {
                BleClientResult.Fail(IllegalArgumentException("Unknown protocol header"))
            }
        }
    }

    /**
     * Lists both reply headers, matching the two frames write() can send.
     */
    override fun protocolHeaderList(): List<Byte> = listOf(0xD8.toByte(), 0xA8.toByte())

}
