/*
 * Requests battery status with 0xA0 0x00 and completes on the first reply with header 0xA0. The
 * reply is decoded, passed to the listener, and then returned.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IBatteryDataListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.toBoolean

class ReadBatteryProtocol(
    override val listener: IBatteryDataListener? = null
) : VeepooProtocol<IBatteryDataListener, BatteryData>() {
    override val remark: String
        get() = "电池数据解析-read_battery_oprate"

    override suspend fun parse(data: ByteArray): BleClientResult<BatteryData> {
        val data = getData(data)
        listener?.onDataChange(data)
        return BleClientResult.Complete(data)
    }

    override fun protocolHeaderList(): List<Byte> {
        return listOf(0xa0.toByte(),)
    }

    override fun write(): ByteArray {
        return byteArrayOf(0xa0.toByte(),0x00)
    }

    private fun getData(data: ByteArray): BatteryData {
        // Replies shorter than 8 bytes return a default BatteryData instead of indexing past the
        // end.
        if (data.size < 8) return BatteryData()
        // Byte layout: 1 is voltage, 2 is design capacity, 3 is cycle index, 4 is level, 6 is
        // charging power and 7 is state, where 2 means charging. toInt keeps the sign, so raw
        // bytes above 0x7F become negative.
        val chargingState = data[7]
        val chargingPower = data[6]
        val voltage = data[1]
        val cycleIndex = data[3]
        val designCapacity = data[2]
        val isCharging = chargingState == 2.toByte()
        val batteryLevel = data[4].let { x -> convertBatteryLevel(x) }
        val el = data[4].toBoolean()
        return BatteryData(batteryLevel, chargingPower.toInt(), voltage.toInt(), cycleIndex.toInt(), designCapacity, isCharging,el)
    }

    /**
     * Keeps levels 0 to 4 as they are and maps any other byte, negatives included, to 0.
     */
    private fun convertBatteryLevel(originalValue: Byte): Int {
        return when (originalValue) {
            0.toByte() -> 0
            1.toByte() -> 1
            2.toByte() -> 2
            3.toByte() -> 3
            4.toByte() -> 4
            else -> 0
        }
    }

}
