/*
 * Fetches an approximate location for the current public IP from an ip-api style JSON endpoint and
 * turns it into an IpLocation. getCurrentLocation sends one GET through a single shared Ktor
 * client, rejects any non-success status, and passes the raw text to parseResponse. parseResponse
 * throws unless the provider reports success, the coordinates are in range and a non-empty place
 * name exists.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

import com.sollavik.ancode.common.config.BuildKonfig
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Fetch and parse the current ip-api JSON response (setting `ancode.ip.lookup.url`, else the app server's ext/ip-api/json/). */
internal object IpLocationClient {
    /**
     * When the system property is set it replaces only the base URL. The language and field-list
     * query is appended in both cases, and the trailing slash is trimmed only from the server URL.
     */
    private val LOCATION_URL =
        (System.getProperty("ancode.ip.lookup.url") ?: (BuildKonfig.SERVER_API_URL.trimEnd('/') + "/ext/ip-api/json/")) +
            "?lang=zh-CN&fields=status,message,country,regionName,city,lat,lon"

    private val httpClient =
        HttpClient {
            install(HttpTimeout) {
                // The whole request is capped at 15 s, while connecting and idle socket reads are
                // each capped at 10 s.
                requestTimeoutMillis = 15_000
                connectTimeoutMillis = 10_000
                socketTimeoutMillis = 10_000
            }
        }

    /**
     * Query the IP provider and return a validated current-location sample.
     */
    suspend fun getCurrentLocation(): IpLocation {
        val response = httpClient.get(LOCATION_URL)
        val body = response.bodyAsText()
        // The body is read before this check so that the IllegalStateException message can include
        // it.
        check(response.status.isSuccess()) {
            "IP location request failed (${response.status.value}): $body"
        }

        return parseResponse(body)
    }

    /** Parse and validate one complete IP location response payload. */
    internal fun parseResponse(body: String): IpLocation {
        val json = Json.parseToJsonElement(body).jsonObject
        val status = json.getJsonStringField("status")
            ?: throw IllegalArgumentException("IP location response is missing 'status'")
        // Any status other than "success" (case-insensitive) raises IllegalStateException, using
        // the provider's message when one is present.
        if (!status.equals("success", ignoreCase = true)) {
            error(json.getJsonStringField("message") ?: "IP location provider returned status '$status'")
        }

        // Reading the primitive content accepts both JSON numbers and numeric strings. A JSON null
        // yields null content and throws.
        val latitude = json.getJsonStringField("lat")?.toDoubleOrNull()
            ?: throw IllegalArgumentException("IP location response is missing a valid 'lat'")
        val longitude = json.getJsonStringField("lon")?.toDoubleOrNull()
            ?: throw IllegalArgumentException("IP location response is missing a valid 'lon'")
        // NaN fails isFinite, and a value such as 91.0 fails the range check.
        require(latitude.isFinite() && latitude in -90.0..90.0) {
            "IP location response contains an invalid latitude"
        }
        require(longitude.isFinite() && longitude in -180.0..180.0) {
            "IP location response contains an invalid longitude"
        }

        // Take the most specific non-empty place name, trimmed.
        val cityName = sequenceOf("city", "regionName", "country")
            .mapNotNull { json.getJsonStringField(it)?.trim() }
            .firstOrNull(String::isNotEmpty)
            ?: throw IllegalArgumentException("IP location response is missing a location name")

        return IpLocation(
            latitude = latitude,
            longitude = longitude,
            cityName = cityName,
        )
    }

    /** Read a primitive JSON field's content, or null when it is missing. */
    private fun JsonObject.getJsonStringField(name: String): String? =
        get(name)?.jsonPrimitive?.contentOrNull
}
