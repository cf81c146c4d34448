/*
 * Encodes one day's weather as a tag-length-value payload and sends it under the today key or the
 * tomorrow key. parse then waits for the reply under that same key. Text values are encoded as
 * UTF-8 with encodeToByteArray. The today message also carries optional extras that the tomorrow
 * message never includes.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.protocol

import com.sollavik.ancode.feature.bluetooth.core.BleClientResult
import com.sollavik.ancode.feature.bluetooth.core.IListener
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.WeatherDay
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.model.YuChengWeather
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.util.encodeFrame

internal class SetWeatherProtocol(
    private val day: WeatherDay,
    private val weather: YuChengWeather,
) : YuChengProtocol<IListener, Unit>() {
    override val group = YuChengCmd.GROUP_APP_CONTROL
    override val remark = "$day, $weather)"
    override fun write(): ByteArray {
        // Field order is fixed: tag 2 for current, tag 0 for low, tag 1 for high, then tag 4 with
        // length 2 holding the weather type as two bytes, low byte first. A type of 0x0103 becomes
        // the bytes 4, 2, 0, 3, 1.
        var payload = byteArrayOf() + tlv(2, weather.currentTemperature.encodeToByteArray()) + tlv(0, weather.lowTemperature.encodeToByteArray()) + tlv(1, weather.highTemperature.encodeToByteArray()) + byteArrayOf(4, 2, 0, (weather.todayWeatherType and 0xFF).toByte(), ((weather.todayWeatherType ushr 8) and 0xFF).toByte())
        if (day == WeatherDay.TODAY) {
            // Each extra is appended only for TODAY and is left out when null. Tag 9 carries a
            // single byte, the low byte of tomorrowWeatherType.
            weather.uvIndex?.let { payload += tlv(6, it.encodeToByteArray()) }
            weather.windLevel?.let { payload += tlv(7, it.encodeToByteArray()) }
            weather.aqi?.let { payload += tlv(8, it.encodeToByteArray()) }
            weather.tomorrowWeatherType?.let { payload += byteArrayOf(9, 1, 0, (it and 0xFF).toByte()) }
        }
        return encodeFrame(YuChengCmd.cmd(group, if (day == WeatherDay.TODAY) YuChengCmd.KEY_APP_TODAY_WEATHER else YuChengCmd.KEY_APP_TOMORROW_WEATHER), payload)
    }

    /**
     * The length takes two bytes, low byte first. Tag 2 with the text "25" encodes as 2, 2, 0,
     * 0x32, 0x35.
     */
    private fun tlv(tag: Int, value: ByteArray): ByteArray =
        byteArrayOf(tag.toByte(), (value.size and 0xFF).toByte(), ((value.size ushr 8) and 0xFF).toByte()) + value

    override suspend fun parse(data: ByteArray): BleClientResult<Unit> {
        val frame = decodeFrameOrNull(data) ?: return BleClientResult.Ignore
        // The expected key is chosen from day by the same rule that write used, so only the reply
        // to the message actually sent is accepted.
        val expected = if (day == WeatherDay.TODAY) YuChengCmd.KEY_APP_TODAY_WEATHER else YuChengCmd.KEY_APP_TOMORROW_WEATHER
        if (frame.key != expected) return BleClientResult.Ignore
        protocolErrorByte(frame.payload)?.let {
            return BleClientResult.Fail(YuChengProtocolException(protocolErrorMessage("", it)))
        }
        return BleClientResult.Complete(Unit)
    }
}
