/*
 * Turns a weather forecast into 20-byte BLE write packets in one of two forms, chosen by encode.
 * The compact form is a single fixed packet built only from current conditions. The full form is a
 * tag-length-value payload holding the city, a base time, up to 24 hourly entries and up to 3
 * daily entries. Entries are built from fields with one-byte lengths and wrapped in groups with
 * two-byte little-endian lengths. The whole payload then gets its own length prefix and is sliced
 * into numbered packets. The converters and field helpers check each value against the range its
 * bytes allow and throw IllegalArgumentException when it does not fit.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.data.vo.WeatherDayForecastVO
import com.sollavik.ancode.data.vo.WeatherForecastVO
import com.sollavik.ancode.data.vo.WeatherObservationVO
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

object WeatherFrameEncoder {
    /**
     * A weatherStyle of 2 selects the compact single-packet form; any other value, including
     * unknown ones, selects the full forecast.
     */
    fun encode(forecast: WeatherForecastVO, weatherStyle: Int): List<ByteArray> {
        return if (weatherStyle == 2) encodeCompact(forecast) else encodeForecast(forecast)
    }

    private fun encodeForecast(forecast: WeatherForecastVO): List<ByteArray> {
        // All three checks run before any encoding, so an empty hourly or daily list fails here
        // rather than producing an empty group.
        require(forecast.cityName.isNotBlank()) { "Weather city name must not be blank" }
        require(forecast.hourly.isNotEmpty()) { "Weather forecast needs at least one hourly entry" }
        require(forecast.daily.isNotEmpty()) { "Weather forecast needs at least one daily entry" }

        // Every third hourly observation becomes one device entry.
        val hourlyData = forecast.hourly
            .filterIndexed { index, _ -> index % HOURS_PER_DEVICE_ENTRY == 0 }
            .take(MAX_HOURLY_ENTRIES)
            .map(::encodeHourlyEntry)
            .flatten()
        // Only the first three days are sent; a forecast with fewer days sends the days it has.
        val dailyData = forecast.daily
            .take(3)
            .map(::encodeDailyEntry)
            .flatten()
        // Payload order is the fixed four-byte lead, city name, city type 0, base time from the
        // current observation, hourly group, then daily group. Hourly entries are 31 bytes each
        // (at most 744 bytes) and daily entries are 36 bytes each.
        val payload = byteArrayOf(0xA1.toByte(), 0x02, 0x00, 0x00) +
            encodeStringField(FIELD_CITY_NAME, forecast.cityName) +
            singleByteField(FIELD_CITY_TYPE, 0) +
            encodeFullDateTimeField(FIELD_FORECAST_BASE_TIME, forecast.current.time) +
            encodeGroup(GROUP_HOURLY_FORECAST, hourlyData) +
            encodeGroup(GROUP_DAILY_FORECAST, dailyData)
        // Group lengths are masked to two bytes without a check of their own, but a group over
        // 0xFFFF would also push the payload past this limit, so this require covers them.
        require(payload.size <= 0xFFFF) { "Weather data payload exceeds the device protocol limit" }

        // The frame is a leading 0xF0 byte plus the payload length in little-endian order, so a
        // 300-byte payload gives 0x2C, 0x01.
        val frame = byteArrayOf(
            0xF0.toByte(),
            (payload.size and 0xFF).toByte(),
            ((payload.size shr 8) and 0xFF).toByte(),
        ) + payload
        // Ceiling division into 16-byte chunks: a 103-byte frame needs (103 + 15) / 16 = 7
        // packets, and the last one carries 7 bytes.
        val packetCount = (frame.size + 15) / 16
        require(packetCount <= 0xFF) { "Weather data requires too many BLE packets" }
        // Each packet has four header bytes followed by up to 16 frame bytes; the unused tail of
        // the last packet stays zero because a new ByteArray starts zeroed.
        return List(packetCount) { index ->
            ByteArray(20).also { packet ->
                packet[0] = DEVICE_WEATHER_STYLE_FLAG
                packet[1] = 0x04
                packet[2] = packetCount.toByte()
                // The index is 1-based, and the cap of 255 packets keeps it within one byte.
                packet[3] = (index + 1).toByte()
                val start = index * 16
                val end = minOf(frame.size, start + 16)
                for (byteIndex in start until end) {
                    // Offset 4 skips the header, and byteIndex - start is the position within this
                    // chunk.
                    packet[4 + byteIndex - start] = frame[byteIndex]
                }
            }
        }
    }

    /**
     * Conversions run before any bytes are assembled, so an out-of-range value throws before the
     * entry is built; the result is the GROUP_HOURLY_ENTRY tag, a one-byte length, then the
     * fields.
     */
    private fun encodeHourlyEntry(weather: WeatherObservationVO): ByteArray {
        val celsius = temperatureCelsius(weather.temperatureCelsius)
        val fahrenheit = temperatureFahrenheit(weather.temperatureCelsius)
        val uvIndex = uvLevel(weather.uvIndex)
        val weatherState = weatherState(weather.weatherCode)
        val windForce = windForce(weather.windSpeedMetersPerSecond)
        val visibility = visibilityMeters(weather.visibilityMeters)
        // The wind field is written by hand as its tag, length 2, and the same force level twice.
        val entry = encodeFullDateTimeField(FIELD_HOURLY_TIME, weather.time) +
            encodeTemperatureField(FIELD_HOURLY_TEMPERATURE_FAHRENHEIT, fahrenheit) +
            encodeTemperatureField(FIELD_HOURLY_TEMPERATURE_CELSIUS, celsius) +
            singleByteField(FIELD_HOURLY_UV_INDEX, uvIndex) +
            singleByteField(FIELD_HOURLY_WEATHER_CODE, weatherState) +
            byteArrayOf(
                FIELD_HOURLY_WIND_FORCE.toByte(),
                0x02,
                windForce.toByte(),
                windForce.toByte(),
            ) +
            encodeUInt16Field(FIELD_HOURLY_VISIBILITY, visibility)
        // Every field here has a fixed size, totalling 29 bytes, which the one-byte length written
        // after the entry tag must hold.
        require(entry.size <= 0xFF) { "Hourly weather entry exceeds the device protocol limit" }
        return byteArrayOf(GROUP_HOURLY_ENTRY.toByte(), entry.size.toByte()) + entry
    }

    /**
     * Daily counterpart of encodeHourlyEntry: a date instead of a date-time, max/min temperature
     * pairs, and the single weather state written to both the daytime and nighttime fields; the
     * fields total 34 bytes.
     */
    private fun encodeDailyEntry(weather: WeatherDayForecastVO): ByteArray {
        val maximumCelsius = temperatureCelsius(weather.temperatureMaxCelsius)
        val minimumCelsius = temperatureCelsius(weather.temperatureMinCelsius)
        val maximumFahrenheit = temperatureFahrenheit(weather.temperatureMaxCelsius)
        val minimumFahrenheit = temperatureFahrenheit(weather.temperatureMinCelsius)
        val uvIndex = uvLevel(weather.uvIndexMax)
        val weatherState = weatherState(weather.weatherCode)
        val windForce = windForce(weather.windSpeedMetersPerSecond)
        val entry = encodeDateField(FIELD_DAILY_DATE, weather.date) +
            encodeTemperaturePairField(FIELD_DAILY_TEMPERATURE_FAHRENHEIT, maximumFahrenheit, minimumFahrenheit) +
            encodeTemperaturePairField(FIELD_DAILY_TEMPERATURE_CELSIUS, maximumCelsius, minimumCelsius) +
            singleByteField(FIELD_DAILY_UV_INDEX, uvIndex) +
            singleByteField(FIELD_DAILY_DAYTIME_WEATHER_CODE, weatherState) +
            singleByteField(FIELD_DAILY_NIGHTTIME_WEATHER_CODE, weatherState) +
            byteArrayOf(
                FIELD_DAILY_WIND_FORCE.toByte(),
                0x02,
                windForce.toByte(),
                windForce.toByte(),
            ) +
            encodeUInt16Field(FIELD_DAILY_VISIBILITY, visibilityMeters(weather.visibilityMeters))
        require(entry.size <= 0xFF) { "Daily weather entry exceeds the device protocol limit" }
        return byteArrayOf(GROUP_DAILY_ENTRY.toByte(), entry.size.toByte()) + entry
    }

    /**
     * Uses only the current observation and skips the city and forecast lists and their checks.
     * Bytes 2 and 3 hold 1 and 1, in the slots that carry packet count and 1-based index in
     * encodeForecast. Temperatures use the same sign-then-magnitude bytes as
     * encodeTemperatureField.
     */
    private fun encodeCompact(forecast: WeatherForecastVO): List<ByteArray> {
        val celsius = temperatureCelsius(forecast.current.temperatureCelsius)
        val fahrenheit = temperatureFahrenheit(forecast.current.temperatureCelsius)
        val time = forecast.current.time
        return listOf(
            byteArrayOf(
                DEVICE_WEATHER_STYLE_FLAG,
                0x01,
                0x01,
                0x01,
                yearOffset(time.date.year).toByte(),
                time.month.ordinal.plus(1).toByte(),
                time.day.toByte(),
                time.hour.toByte(),
                time.minute.toByte(),
                if (fahrenheit > 0) 1 else 0,
                fahrenheit.absoluteByte(),
                weatherState(forecast.current.weatherCode).toByte(),
                uvLevel(forecast.current.uvIndex).toByte(),
                if (celsius > 0) 1 else 0,
                celsius.absoluteByte(),
                0x00,
                0x00,
                0x00,
                0x01,
                0x00,
            ),
        )
    }

    /**
     * The five value bytes are year since 2000, month 1..12 from the enum ordinal, day, hour and
     * minute, with seconds dropped; 2025-03-07 14:30 becomes 25, 3, 7, 14, 30.
     */
    private fun encodeFullDateTimeField(tag: Int, value: LocalDateTime): ByteArray =
        byteArrayOf(
            tag.toByte(),
            0x05,
            yearOffset(value.date.year).toByte(),
            value.month.ordinal.plus(1).toByte(),
            value.day.toByte(),
            value.hour.toByte(),
            value.minute.toByte(),
        )

    /**
     * Same layout as encodeFullDateTimeField without hour and minute, hence length 3.
     */
    private fun encodeDateField(tag: Int, value: LocalDate): ByteArray =
        byteArrayOf(
            tag.toByte(),
            0x03,
            yearOffset(value.year).toByte(),
            value.month.ordinal.plus(1).toByte(),
            value.day.toByte(),
        )

    /**
     * The sign byte is 1 only for strictly positive values, so -5 encodes as 0, 5 and zero encodes
     * as 0, 0.
     */
    private fun encodeTemperatureField(tag: Int, value: Int): ByteArray =
        byteArrayOf(tag.toByte(), 0x02, if (value > 0) 1 else 0, value.absoluteByte())

    /**
     * Two sign/magnitude pairs, first then second; encodeDailyEntry passes the maximum first.
     */
    private fun encodeTemperaturePairField(tag: Int, first: Int, second: Int): ByteArray =
        byteArrayOf(
            tag.toByte(),
            0x04,
            if (first > 0) 1 else 0,
            first.absoluteByte(),
            if (second > 0) 1 else 0,
            second.absoluteByte(),
        )

    /**
     * Checks the whole value rather than its low byte, so 256 throws instead of wrapping to 0.
     */
    private fun singleByteField(tag: Int, value: Int): ByteArray {
        require(value in 0..0xFF) { "Weather field 0x${tag.toString(16)} is outside the byte range" }
        return byteArrayOf(tag.toByte(), 0x01, value.toByte())
    }

    /**
     * Low byte first: 10000 (0x2710) becomes 0x10, 0x27.
     */
    private fun encodeUInt16Field(tag: Int, value: Int): ByteArray {
        require(value in 0..0xFFFF) { "Weather field 0x${tag.toString(16)} is outside the 16-bit range" }
        return byteArrayOf(tag.toByte(), 0x02, (value and 0xFF).toByte(), ((value shr 8) and 0xFF).toByte())
    }

    private fun encodeStringField(tag: Int, value: String): ByteArray {
        val data = value.encodeToByteArray()
        // The limit counts UTF-8 bytes, not characters, so 100 three-byte characters make 300
        // bytes and fail.
        require(data.size in 1..0xFF) { "City name must contain between 1 and 255 UTF-8 bytes" }
        return byteArrayOf(tag.toByte(), data.size.toByte()) + data
    }

    /**
     * Groups take a two-byte little-endian length because hourly data can exceed 255 bytes.
     */
    private fun encodeGroup(tag: Int, value: ByteArray): ByteArray {
        return byteArrayOf(
            tag.toByte(),
            (value.size and 0xFF).toByte(),
            ((value.size shr 8) and 0xFF).toByte(),
        ) + value
    }

    /**
     * Copies the arrays in list order into one array sized up front to their total length; an
     * empty list gives an empty array.
     */
    private fun List<ByteArray>.flatten(): ByteArray {
        val result = ByteArray(sumOf { it.size })
        var offset = 0
        forEach {
            it.copyInto(result, offset)
            offset += it.size
        }
        return result
    }

    /**
     * Accepts -255..255 and returns only the magnitude, since callers write the sign in a separate
     * byte.
     */
    private fun Int.absoluteByte(): Byte {
        require(abs(this) <= 0xFF) { "Weather temperature is outside the byte range" }
        return abs(this).toByte()
    }

    /**
     * toInt truncates toward zero, so -3.7 becomes -3 and 21.9 becomes 21.
     */
    private fun temperatureCelsius(value: Double): Int =
        value.toInt().also { require(it.absoluteTemperatureInRange()) { "Temperature is outside the device protocol range" } }

    private fun temperatureFahrenheit(valueCelsius: Double): Int {
        // Converted before truncating: 20.5 °C gives 68.9, which is sent as 68.
        val value = (valueCelsius * 1.8 + 32).toInt()
        require(value.absoluteTemperatureInRange()) { "Temperature is outside the device protocol range" }
        return value
    }

    private fun Int.absoluteTemperatureInRange(): Boolean = this in -0xFF..0xFF

    private fun uvLevel(value: Double): Int {
        // roundToInt rounds to the nearest integer with halves going up, so 5.5 becomes 6; a
        // negative result fails the range check.
        val rounded = value.roundToInt()
        require(rounded in 0..0xFF) { "UV index is outside the device protocol range" }
        return rounded
    }

    private fun visibilityMeters(value: Double): Int {
        val rounded = value.roundToInt()
        require(rounded in 0..0xFFFF) { "Visibility is outside the device protocol range" }
        return rounded
    }

    private fun yearOffset(year: Int): Int {
        // Years 2000 through 2255 map to 0..255, so 2025 gives 25.
        val offset = year - 2000
        require(offset in 0..0xFF) { "Weather forecast year is outside the device protocol range" }
        return offset
    }

    // Maps Open-Meteo WMO weather codes to the device's weather states.
    private fun weatherState(weatherCode: Int): Int =
        when (weatherCode) {
            // Several codes share one device state, and any code not listed throws, which aborts
            // the whole encode.
            0 -> 0x00
            1, 2 -> 0x05
            3 -> 0x65
            45, 48 -> 0x0D
            51, 53, 55, 61 -> 0x21
            56, 57, 65, 66, 67, 82 -> 0x39
            63 -> 0x29
            80 -> 0x11
            71, 77 -> 0x49
            73, 75 -> 0x55
            85 -> 0x49
            86 -> 0x55
            81 -> 0x29
            95 -> 0x15
            96, 99 -> 0x19
            else -> throw IllegalArgumentException("Unsupported Open-Meteo weather code: $weatherCode")
        }

    // Converts wind speed in m/s to a Beaufort-style wind force level.
    private fun windForce(speedMetersPerSecond: Double): Int =
        when {
            // NaN fails both comparisons and infinities exceed MAX_VALUE, so NaN, infinite and
            // negative speeds all throw here.
            !(speedMetersPerSecond.absoluteValue <= Double.MAX_VALUE && speedMetersPerSecond >= 0.0) ->
                throw IllegalArgumentException("Wind speed is outside the device protocol range")
            // Upper bounds are exclusive: 5.5 m/s is level 4, and 32.7 m/s or more is level 12.
            speedMetersPerSecond < 0.3 -> 0
            speedMetersPerSecond < 1.6 -> 1
            speedMetersPerSecond < 3.4 -> 2
            speedMetersPerSecond < 5.5 -> 3
            speedMetersPerSecond < 8.0 -> 4
            speedMetersPerSecond < 10.8 -> 5
            speedMetersPerSecond < 13.9 -> 6
            speedMetersPerSecond < 17.2 -> 7
            speedMetersPerSecond < 20.8 -> 8
            speedMetersPerSecond < 24.5 -> 9
            speedMetersPerSecond < 28.5 -> 10
            speedMetersPerSecond < 32.7 -> 11
            else -> 12
        }

    /**
     * Hourly indexes 0, 3, 6 and so on are kept, so 100 hourly inputs leave 34 before take cuts
     * them to 24.
     */
    private const val HOURS_PER_DEVICE_ENTRY = 3
    private const val MAX_HOURLY_ENTRIES = 24

    /**
     * The first byte of every packet in both encoding styles.
     */
    private const val DEVICE_WEATHER_STYLE_FLAG = 0xC8.toByte()
    private const val GROUP_HOURLY_FORECAST = 0xA5
    private const val GROUP_DAILY_FORECAST = 0xA6

    private const val FIELD_DAILY_DATE = 0xC1
    private const val FIELD_DAILY_TEMPERATURE_FAHRENHEIT = 0xC2
    private const val FIELD_DAILY_TEMPERATURE_CELSIUS = 0xC3
    private const val FIELD_DAILY_UV_INDEX = 0xC4
    private const val FIELD_DAILY_DAYTIME_WEATHER_CODE = 0xC5
    private const val FIELD_DAILY_NIGHTTIME_WEATHER_CODE = 0xC6
    private const val FIELD_DAILY_WIND_FORCE = 0xC7
    private const val FIELD_DAILY_VISIBILITY = 0xC8

    private const val GROUP_HOURLY_ENTRY = 0xB0
    private const val FIELD_HOURLY_TIME = 0xB1
    private const val FIELD_HOURLY_TEMPERATURE_FAHRENHEIT = 0xB2
    private const val FIELD_HOURLY_TEMPERATURE_CELSIUS = 0xB3
    private const val FIELD_HOURLY_UV_INDEX = 0xB4
    private const val FIELD_HOURLY_WEATHER_CODE = 0xB5
    private const val FIELD_HOURLY_WIND_FORCE = 0xB6
    private const val FIELD_HOURLY_VISIBILITY = 0xB7

    private const val FIELD_CITY_NAME = 0xA2
    private const val FIELD_CITY_TYPE = 0xA3
    private const val FIELD_FORECAST_BASE_TIME = 0xA4

    private const val GROUP_DAILY_ENTRY = 0xC0
}
