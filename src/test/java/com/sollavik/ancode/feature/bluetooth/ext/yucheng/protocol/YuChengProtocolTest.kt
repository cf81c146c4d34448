/*
 * Checks YuCheng commands at byte level: a device-info query answered through BleClientManager and
 * parsed, a device error byte turned into a Fail, the time frame layout and the CRC check value,
 * and the weather payload laid out as tag, two-byte length, value.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientManager
import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.toBatteryData
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.crc16Compute
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.decodeFrame
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class YuChengProtocolTest {
    @Test
    fun deviceInfoRoundTripThroughCodecAndParser() = runBlocking {
        lateinit var manager: BleClientManager
        manager = BleClientManager { command ->
            val request = decodeFrame(command)!!
            // the band answers its device-info query: id 0x0102, version 3.2, battery state 1 at 80 %
            if (request.group == YuChengCmd.GROUP_GET && request.key == YuChengCmd.KEY_GET_DEVICE_INFO) {
                // The id arrives low byte first, so 0x02, 0x01 reads as 0x0102, and the bytes 2, 3
                // give version 3.2.
                manager.onNotification(encodeFrame(YuChengCmd.cmd(2, 0), byteArrayOf(0x02, 0x01, 2, 3, 1, 80, 1, 0)))
            }
        }
        manager.startSession()
        val info = manager.execute(ReadDeviceInfoProtocol())
        assertEquals(0x0102, info.deviceId)
        assertEquals("3.2", info.deviceVersion)
        assertEquals(80, info.toBatteryData().batteryLevel)
        // An eight-byte reply leaves extended null.
        assertEquals(null, info.extended)
    }

    @Test
    fun deviceErrorByteFailsTheCommand() = runBlocking {
        val result = SyncTimeProtocol(0L).parse(encodeFrame(YuChengCmd.cmd(1, 0), byteArrayOf(0xFD.toByte())))
        assertTrue(result is BleClientResult.Fail)
        assertTrue((result as BleClientResult.Fail).cause.message!!.contains("长度错误"))
        // an acknowledgement of another key belongs to another command
        assertEquals(BleClientResult.Ignore, SyncTimeProtocol(0L).parse(encodeFrame(YuChengCmd.cmd(1, 3))))
    }

    @Test
    fun timeCommandEncodesYearLowByteFirstAndWeekday() {
        // 2024-03-10T12:34:56Z, a Sunday
        val frame = decodeFrame(SyncTimeProtocol(1710074096000L).write())!!
        assertEquals(1 to 0, frame.group to frame.key)
        // Year 2024 is 0x07E8, written 0xE8 then 0x07; month, day, hour, minute and second follow
        // one byte each, and this Sunday is written as 6.
        assertArrayEquals(byteArrayOf(0xE8.toByte(), 0x07, 3, 10, 12, 34, 56, 6), frame.payload)
        // frames close with the bands' CRC-16/CCITT-FALSE (its check value for "123456789" is 0x29B1)
        assertEquals(0x29B1, crc16Compute("123456789".encodeToByteArray()))
    }

    @Test
    fun weatherFieldsAreWrittenAsTagLengthValue() {
        val weather = com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengWeather("21", "15", "25", 0x0102)
        val frame = decodeFrame(SetWeatherProtocol(com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.WeatherDay.TOMORROW, weather).write())!!
        // Tomorrow's weather goes out as group 3, key 0x13.
        assertEquals(3 to 0x13, frame.group to frame.key)
        // Each field is a tag, a two-byte little-endian length and the text: tag 2 holds 21, tag 0
        // holds 15, tag 1 holds 25, and tag 4 holds the code 0x0102 as 2, 1.
        assertArrayEquals(
            byteArrayOf(2, 2, 0, '2'.code.toByte(), '1'.code.toByte(), 0, 2, 0, '1'.code.toByte(), '5'.code.toByte(),
                1, 2, 0, '2'.code.toByte(), '5'.code.toByte(), 4, 2, 0, 2, 1),
            frame.payload,
        )
    }
}
