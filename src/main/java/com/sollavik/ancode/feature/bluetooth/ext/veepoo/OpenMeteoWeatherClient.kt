/*
 * Fetches a three-day weather forecast from an Open-Meteo style endpoint and turns its JSON into
 * the app's weather value objects. fetchForecast validates the coordinates and sends one GET that
 * lists current, hourly and daily variables. It hands the body to parseResponse, which checks each
 * column array's presence, type and length before zipping the hourly columns into observations.
 * The current observation borrows UV index and visibility from the hourly entry for the same hour,
 * and each day's visibility is the mean of that day's hourly values. resolveLocationLabel reuses
 * the same client and URL but reads only the returned timezone.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.common.config.BuildKonfig
import com.sollavik.ancode.data.vo.WeatherDayForecastVO
import com.sollavik.ancode.data.vo.WeatherForecastVO
import com.sollavik.ancode.data.vo.WeatherObservationVO

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A singleton, so the HTTP client and the resolved URL are created once and shared by every caller
 * of both network methods.
 */
object OpenMeteoWeatherClient {

    // A setting: system property `ancode.weather.url`, else the app server's ext/open-meteo/v1/forecast.
    private val FORECAST_URL =
        System.getProperty("ancode.weather.url") ?: (BuildKonfig.SERVER_API_URL.trimEnd('/') + "/ext/open-meteo/v1/forecast")

    /**
     * The request timeout caps the whole call at 20 s, while the connect and socket timeouts each
     * fail after 10 s of no progress.
     */
    private val httpClient = HttpClient {
        install(HttpTimeout) {
            requestTimeoutMillis = 20_000
            connectTimeoutMillis = 10_000
            socketTimeoutMillis = 10_000
        }
    }

    suspend fun fetchForecast(
        latitude: Double,
        longitude: Double,
        cityName: String,
    ): WeatherForecastVO {
        // The isFinite check rejects NaN, which is never in the range anyway, and infinities;
        // failures throw IllegalArgumentException before any request is sent.
        require(latitude.isFinite() && latitude in -90.0..90.0) { "Latitude must be between -90 and 90" }
        require(longitude.isFinite() && longitude in -180.0..180.0) { "Longitude must be between -180 and 180" }
        require(cityName.isNotBlank()) { "City name must not be blank" }

        // The comma-separated variable lists name the exact keys that parseResponse later
        // requires, so adding or removing one here needs a matching change there.
        val response: HttpResponse = httpClient.get(FORECAST_URL) {
            parameter("latitude", latitude)
            parameter("longitude", longitude)
            parameter(
                "current",
                "temperature_2m,relative_humidity_2m,weather_code,wind_speed_10m",
            )
            parameter(
                "hourly",
                "temperature_2m,relative_humidity_2m,weather_code,uv_index," +
                    "wind_speed_10m,visibility",
            )
            parameter(
                "daily",
                "temperature_2m_max,temperature_2m_min,weather_code," +
                    "uv_index_max,wind_speed_10m_max",
            )
            // Three days gives about 72 hourly rows and 3 daily rows, and parseResponse needs
            // hourly rows for every daily date.
            parameter("forecast_days", 3)
            parameter("timezone", "auto")
            // Wind speeds come back in metres per second, which matches the
            // windSpeedMetersPerSecond fields they are stored in.
            parameter("wind_speed_unit", "ms")
        }

        // The body is read before the status check so that a failure message can include the
        // server's error text.
        val body = response.bodyAsText()
        check(response.status.isSuccess()) {
            "Open-Meteo request failed (${response.status.value}): $body"
        }
        return parseResponse(body, cityName)
    }

    /**
     * This is internal and takes the raw body, so tests can parse canned JSON without a network
     * call. It throws on the first missing, mistyped or inconsistent field instead of returning a
     * partial forecast.
     */
    internal fun parseResponse(
        body: String,
        cityName: String,
    ): WeatherForecastVO {
        val root = Json.parseToJsonElement(body).jsonObject
        // A JSON error object such as {"error": true, "reason": "..."} is turned into an
        // IllegalStateException carrying the reason. An absent or non-true flag continues.
        val errorFlag = root["error"]?.jsonPrimitive?.content?.toBoolean()
        if (errorFlag == true) {
            val reason = root["reason"]?.jsonPrimitive?.content
            error(reason ?: "Open-Meteo rejected the forecast request")
        }

        val current = root.requiredObject("current")
        val hourly = root.requiredObject("hourly")
        val daily = root.requiredObject("daily")

        val hourlyTimes = hourly.requiredStringArray("time")
        val hourlyTemperatures = hourly.requiredDoubleArray("temperature_2m")
        val hourlyHumidities = hourly.requiredIntArray("relative_humidity_2m")
        val hourlyWeatherCodes = hourly.requiredIntArray("weather_code")
        val hourlyUvIndexes = hourly.requiredDoubleArray("uv_index")
        val hourlyWindSpeeds = hourly.requiredDoubleArray("wind_speed_10m")
        val hourlyVisibility = hourly.requiredDoubleArray("visibility")
        // Hourly data arrives as parallel columns indexed by position, so equal lengths are
        // required before the values are zipped by index.
        require(
            hourlyTemperatures.size == hourlyTimes.size &&
                hourlyHumidities.size == hourlyTimes.size &&
                hourlyWeatherCodes.size == hourlyTimes.size &&
                hourlyUvIndexes.size == hourlyTimes.size &&
                hourlyWindSpeeds.size == hourlyTimes.size &&
                hourlyVisibility.size == hourlyTimes.size,
        ) { "Open-Meteo hourly arrays have inconsistent lengths" }

        val dailyDates = daily.requiredStringArray("time")
        val dailyMaxTemperatures = daily.requiredDoubleArray("temperature_2m_max")
        val dailyMinTemperatures = daily.requiredDoubleArray("temperature_2m_min")
        val dailyWeatherCodes = daily.requiredIntArray("weather_code")
        val dailyUvIndexes = daily.requiredDoubleArray("uv_index_max")
        val dailyWindSpeeds = daily.requiredDoubleArray("wind_speed_10m_max")
        require(
            dailyMaxTemperatures.size == dailyDates.size &&
                dailyMinTemperatures.size == dailyDates.size &&
                dailyWeatherCodes.size == dailyDates.size &&
                dailyUvIndexes.size == dailyDates.size &&
                dailyWindSpeeds.size == dailyDates.size,
        ) { "Open-Meteo daily arrays have inconsistent lengths" }

        // This check comes after the length checks. An empty time column with equally empty value
        // columns would pass those, so it is caught here.
        require(hourlyTimes.isNotEmpty() && dailyDates.isNotEmpty()) {
            "Open-Meteo returned an empty forecast"
        }

        // Row i combines element i of every hourly column. For example, times[5] and visibility[5]
        // describe the same hour.
        val hourlyForecast = hourlyTimes.indices.map { index ->
            WeatherObservationVO(
                time = LocalDateTime.parse(hourlyTimes[index]),
                temperatureCelsius = hourlyTemperatures[index],
                relativeHumidity = hourlyHumidities[index],
                weatherCode = hourlyWeatherCodes[index],
                uvIndex = hourlyUvIndexes[index],
                windSpeedMetersPerSecond = hourlyWindSpeeds[index],
                visibilityMeters = hourlyVisibility[index],
            )
        }

        // The current block's time is usually not on the hour, so matching in the next step
        // compares only the date and hour. A current time of 14:15 picks the 14:00 hourly row of
        // the same day.
        val currentTime = LocalDateTime.parse(current.requiredString("time"))
        // The hourly entry for the same date and hour supplies UV index and visibility
        val currentHourly = hourlyForecast.firstOrNull {
            it.time.date == currentTime.date && it.time.hour == currentTime.hour
        }
        // If no row matches, for example when the current time falls outside the hourly range,
        // parsing fails instead of leaving UV index and visibility unset.
        requireNotNull(currentHourly) { "Open-Meteo did not return the current hour" }

        // Temperature, humidity, weather code and wind come from the current block itself. UV
        // index and visibility come from the matched hourly row.
        val currentForecast = WeatherObservationVO(
            time = currentTime,
            temperatureCelsius = current.requiredDouble("temperature_2m"),
            relativeHumidity = current.requiredInt("relative_humidity_2m"),
            weatherCode = current.requiredInt("weather_code"),
            uvIndex = currentHourly.uvIndex,
            windSpeedMetersPerSecond = current.requiredDouble("wind_speed_10m"),
            visibilityMeters = currentHourly.visibilityMeters,
        )

        // Daily columns are zipped by index like the hourly ones. Visibility has no daily column
        // in the request, so it is derived from the hourly rows.
        val dailyForecast = dailyDates.indices.map { index ->
            val date = LocalDate.parse(dailyDates[index])
            // Hourly rows are picked by calendar date. For example, hourly visibilities of 24000
            // and 20000 on a date give a daily value of 22000.0.
            val visibility = hourlyForecast
                .filter { it.time.date == date }
                .also {
                    // Without this check, average() of an empty list would return NaN rather than
                    // failing.
                    require(it.isNotEmpty()) {
                        "Open-Meteo did not return hourly visibility for $date"
                    }
                }
                .map { it.visibilityMeters }
                .average()

            WeatherDayForecastVO(
                date = date,
                temperatureMaxCelsius = dailyMaxTemperatures[index],
                temperatureMinCelsius = dailyMinTemperatures[index],
                weatherCode = dailyWeatherCodes[index],
                uvIndexMax = dailyUvIndexes[index],
                windSpeedMetersPerSecond = dailyWindSpeeds[index],
                visibilityMeters = visibility,
            )
        }

        // The city name is only trimmed; fetchForecast has already rejected blank names, but
        // direct callers of parseResponse are not checked.
        return WeatherForecastVO(
            cityName = cityName.trim(),
            current = currentForecast,
            hourly = hourlyForecast,
            daily = dailyForecast,
        )
    }

    /**
     * This sends the same endpoint a minimal request for a single current variable. The response
     * is used only for the timezone the service resolves for the coordinates.
     */
    suspend fun resolveLocationLabel(latitude: Double, longitude: Double): String {
        require(latitude.isFinite() && latitude in -90.0..90.0) { "Latitude must be between -90 and 90" }
        require(longitude.isFinite() && longitude in -180.0..180.0) { "Longitude must be between -180 and 180" }

        val response: HttpResponse = httpClient.get(FORECAST_URL) {
            parameter("latitude", latitude)
            parameter("longitude", longitude)
            parameter("current", "temperature_2m")
            parameter("timezone", "auto")
        }
        val body = response.bodyAsText()
        check(response.status.isSuccess()) {
            "Open-Meteo location lookup failed (${response.status.value}): $body"
        }
        // Only the timezone string is read; the current block is ignored, and the string is passed
        // to locationLabelFromTimezone to produce the label.
        val timezone = Json.parseToJsonElement(body)
            .jsonObject
            .requiredString("timezone")
        return locationLabelFromTimezone(timezone)
    }

    /**
     * A missing key throws IllegalArgumentException with the key name. A present key that is not
     * an object fails inside jsonObject instead.
     */
    private fun JsonObject.requiredObject(name: String): JsonObject =
        requireNotNull(get(name)) { "Open-Meteo response is missing '$name'" }.jsonObject

    /**
     * This returns the primitive's text, so a numeric value is accepted and returned as its
     * digits.
     */
    private fun JsonObject.requiredString(name: String): String =
        get(name)?.jsonPrimitive?.content
            ?: throw IllegalArgumentException("Open-Meteo response is missing '$name'")

    /**
     * The value is parsed from the primitive's text, so both 21.5 and "21.5" are accepted, while a
     * JSON null fails because its text does not parse.
     */
    private fun JsonObject.requiredDouble(name: String): Double =
        get(name)?.jsonPrimitive?.content?.toDoubleOrNull()
            ?: throw IllegalArgumentException("Open-Meteo field '$name' is not a number")

    /**
     * intOrNull accepts only whole-number text, so 21 passes and 21.5 throws.
     */
    private fun JsonObject.requiredInt(name: String): Int =
        get(name)?.jsonPrimitive?.intOrNull
            ?: throw IllegalArgumentException("Open-Meteo field '$name' is not an integer")

    private fun JsonObject.requiredArray(name: String): JsonArray =
        requireNotNull(get(name)) { "Open-Meteo response is missing '$name'" }.jsonArray

    /**
     * Unlike the single-value reader, each element here must be a quoted JSON string, so a bare
     * number in a time column is rejected with its index.
     */
    private fun JsonObject.requiredStringArray(name: String): List<String> =
        requiredArray(name).mapIndexed { index, element ->
            val primitive = element.jsonPrimitive
            require(primitive.isString) { "Open-Meteo field '$name[$index]' is not a string" }
            primitive.content
        }

    /**
     * A null element, for example an hourly value the service could not supply, fails the whole
     * parse with the field name and index.
     */
    private fun JsonObject.requiredDoubleArray(name: String): List<Double> =
        requiredArray(name).mapIndexed { index, element ->
            element.jsonPrimitive.content.toDoubleOrNull()
                ?: throw IllegalArgumentException("Open-Meteo field '$name[$index]' is not a number")
        }

    private fun JsonObject.requiredIntArray(name: String): List<Int> =
        requiredArray(name).mapIndexed { index, element ->
            element.jsonPrimitive.intOrNull
                ?: throw IllegalArgumentException("Open-Meteo field '$name[$index]' is not an integer")
        }
}
