/*
 * Builds the password-confirmation command, which also carries the local date, time, clock format
 * and UTC offset, then reads the replies that follow it. parse sends frames starting with 0xA7 to
 * parseDeviceFunction, which fills the shared DeviceFunctionParser one function-list package at a
 * time, copies each package into the DeviceFunctionContextStore and reports it to the listener. A
 * frame starting with 0xA1 ends the exchange: it succeeds only when its status byte is 1, and it
 * returns the packages the parser has gathered up to that point.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.model.PwdConfirmData
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.VeepooProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.context.DeviceFunctionContextStore
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.listener.IPwdConfirmListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceTimeSetting
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.hexStringToBinary
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.loUint16
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.toByte

/**
 * deviceTimeSetting defaults to the clock reading taken when the object is built, not when write
 * runs. The no-argument getDeviceTimeSetting in that default is the top-level function, because
 * the member overload requires arguments.
 */
class PwdConfirmProtocol(
    private val password: String = "0000",
    private val isHour12: Boolean = false,
    private val language: String = "zh",
    private val mode: Byte = 0,
    private val deviceTimeSetting: DeviceTimeSetting = getDeviceTimeSetting(),
    deviceFunctionContextStore: DeviceFunctionContextStore = DeviceFunctionContextStore(),
    private val deviceFunctionListener: IPwdConfirmListener? = null
) : VeepooProtocol<IPwdConfirmListener, PwdConfirmData>(deviceFunctionContextStore) {
    /**
     * Parser state builds up across parse calls, and its deviceSupportData is what the 0xA1 reply
     * returns.
     */
    private var deviceFunctionParser = DeviceFunctionParser(log, language)

    override val remark: String
        get() = "密码确认"

    override fun write(): ByteArray {
        return getDeviceTimeSetting(password, mode, isHour12, deviceTimeSetting)
    }

    override fun protocolHeaderList(): List<Byte> {
        return listOf(0xA7.toByte(),0xAD.toByte(),0xB8.toByte(),0xBD.toByte(),0xA1.toByte())
    }

    override suspend fun parse(data: ByteArray): BleClientResult<PwdConfirmData> {
        // Frames too short for the index read here throw ArrayIndexOutOfBoundsException instead of
        // being skipped: byte 3 for 0xA1 and byte 19 for 0xA7.
        when(data[0]){
            0xA7.toByte() -> parseDeviceFunction(data)
            0xA1.toByte() -> {
                // only result 1 confirms the password; any other value fails the confirmation
                val result = data[3]
                if (result != 1.toByte()) {
                    return BleClientResult.Fail(IllegalStateException("Password confirmation was rejected: $result"))
                }
                // Includes only the function-list packages that arrived before this reply.
                return BleClientResult.Complete(PwdConfirmData(
                    functionDeviceSupportData = deviceFunctionParser.deviceSupportData
                ))
            }
        }
        // 0xA7 frames and the other listed headers (0xAD, 0xB8, 0xBD) end up here, which keeps the
        // exchange open.
        return BleClientResult.Continue
    }

    fun parseDeviceFunction(data: ByteArray) {
        // Byte 19 numbers the package from 1 to 5; any other value leaves the parser, store and
        // listener unchanged.
        val packageNumber = data[19]
        if (packageNumber == 0x01.toByte()) {
            //功能列表数据包1
            deviceFunctionParser.parseDeviceFunctionPackage1(data)
            // The parser runs first so that the store and the listener both see the newly decoded
            // package. copy replaces only this package's field and keeps the others.
            deviceFunctionContextStore.update{
                this.copy(
                    deviceFunctionPackage1 = deviceFunctionParser.deviceSupportData.deviceFunctionPackage1
                )
            }
            deviceFunctionListener?.onDeviceFunctionPackage1Report(deviceFunctionParser.deviceSupportData.deviceFunctionPackage1)
        } else if (packageNumber == 0x02.toByte()) {
            //功能列表数据包2
            deviceFunctionParser.parseDeviceFunctionPackage2(data)
            deviceFunctionContextStore.update{
                this.copy(
                    deviceFunctionPackage2 = deviceFunctionParser.deviceSupportData.deviceFunctionPackage2
                )
            }
            deviceFunctionListener?.onDeviceFunctionPackage2Report(deviceFunctionParser.deviceSupportData.deviceFunctionPackage2)
        } else if (packageNumber == 0x03.toByte()) {
            //功能列表数据包3
            deviceFunctionParser.parseDeviceFunctionPackage3(data)
            deviceFunctionContextStore.update{
                this.copy(
                    deviceFunctionPackage3 = deviceFunctionParser.deviceSupportData.deviceFunctionPackage3
                )
            }
            deviceFunctionListener?.onDeviceFunctionPackage3Report(deviceFunctionParser.deviceSupportData.deviceFunctionPackage3)
        } else if (packageNumber == 0x04.toByte()) {
            //功能列表数据包4
            deviceFunctionParser.parseDeviceFunctionPackage4(data)
            deviceFunctionContextStore.update{
                this.copy(
                    deviceFunctionPackage4 = deviceFunctionParser.deviceSupportData.deviceFunctionPackage4
                )
            }
            deviceFunctionListener?.onDeviceFunctionPackage4Report(deviceFunctionParser.deviceSupportData.deviceFunctionPackage4)
        } else if (packageNumber == 0x05.toByte()) {
            //功能列表数据包5
            deviceFunctionParser.parseDeviceFunctionPackage5(data)
            deviceFunctionContextStore.update{
                this.copy(
                    deviceFunctionPackage5 = deviceFunctionParser.deviceSupportData.deviceFunctionPackage5
                )
            }
            deviceFunctionListener?.onDeviceFunctionPackage5Report(deviceFunctionParser.deviceSupportData.deviceFunctionPackage5)
        }
    }

    fun getDeviceTimeSetting(
        password: String,
        mode: Byte,
        is12Hour: Boolean,
        deviceTimeSetting: DeviceTimeSetting = getDeviceTimeSetting()
    ): ByteArray {
        // A password that is not a decimal integer returns an unfilled frame of protocolLength
        // bytes with no 0xA1 header.
        val pwd = password.toIntOrNull()
        val value = ByteArray(protocolLength)
        if (pwd == null) {
            return value
        }

        val bytesPwd = intToBytes(pwd)

        value[0] = 0xA1.toByte()
        // Only the two low bytes of the password are sent, low byte first. For example, "1234" =
        // 0x04D2 gives value[1] = 0xD2 and value[2] = 0x04.
        value[1] = bytesPwd[3]
        value[2] = bytesPwd[2]
        value[3] = mode
        // Mode 1 stops after the password, so the time fields stay zero.
        if (mode == 0x01.toByte()) {
            return value
        }
        var index = 4
        // Bytes 4 to 10 receive the seven bytes from encodeDeviceTime; a null result throws at the
        // !! operator.
        for (i in encodeDeviceTime(deviceTimeSetting)!!) {
            value[index++] = i
        }
        value[11] = is12Hour.toByte()
        value[12] = 1
        // Converts the offset from milliseconds to quarter-hours. For example, UTC+8: 28,800,000 /
        // 1000 / 60 / 15 = 32; UTC-5 gives -20, which is stored as the signed byte 0xEC.
        val utcMinutes = utcOffsetTime() / 1000 / 60 / 15
        value[13] = utcMinutes.toByte()
        return value
    }

    // year as four hex digits in two big-endian bytes, then month, day, hour, minute and second
    private fun encodeDeviceTime(deviceTimeSetting: DeviceTimeSetting): ByteArray? {
        // For example, 2024 becomes "7e8", which is padded to "07e8".
        val year = deviceTimeSetting.year.toString(16)
            .padStart(4,'0')
        return hexStringToBinary(year)?.let {
            byteArrayOf(
                it[0],
                it[1],
                deviceTimeSetting.month.toShort().loUint16(),
                deviceTimeSetting.day.toShort().loUint16(),
                deviceTimeSetting.hour.toShort().loUint16(),
                deviceTimeSetting.minute.toShort().loUint16(),
                deviceTimeSetting.second.toShort().loUint16()
            )
        }
    }

    /**
     * Big-endian: index 0 holds the highest byte, so 1234 gives [0x00, 0x00, 0x04, 0xD2].
     */
    fun intToBytes(value: Int): ByteArray {
        val bytes = ByteArray(4)
        for (i in 0..3) {
            bytes[i] = (value ushr (24 - i * 8)).toByte()
        }
        return bytes
    }

    /**
     * Passes the constructor's listener to the base class.
     */
    override val listener: IPwdConfirmListener?
        get() = deviceFunctionListener
}
