/*
 * Implements WeatherApi over Ktor: getWeatherForecast builds a POST with the DTO as a JSON body
 * and passes it, with Resp<WeatherForecastVO> type info, to the Ktorfit converter helper, which
 * runs it on the shared HttpClient. createWeatherApi supplies the base URL, client and a new
 * helper from a Ktorfit instance.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.data.dto.WeatherQueryDTO
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.WeatherForecastVO
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

internal class _WeatherApiImpl(private val _baseUrl: String, private val _httpClient: HttpClient, private val _helper: KtorfitConverterHelper) :
	WeatherApi {
	override suspend fun getWeatherForecast(dto: WeatherQueryDTO): Resp<WeatherForecastVO> {
		val shelterRequest: (HttpRequestBuilder.() -> Unit) = {
			this.method = HttpMethod.parse("POST")
			url {
				// This is plain concatenation, so _baseUrl must end with a slash for this path to
				// resolve.
				takeFrom(_baseUrl + "api/weather/forecast")
			}
			setBody(dto)
			headers {
				append("Content-Type", "application/json")
			}
		}
		val returnTypeInfo: TypeInfo = typeInfo<Resp<WeatherForecastVO>>()
		// The !! turns a null result from the helper into a NullPointerException.
		return _helper.suspendRequest<Resp<WeatherForecastVO>>(_httpClient, shelterRequest, returnTypeInfo, "")!!
	}
}

public fun Ktorfit.createWeatherApi(): WeatherApi = _WeatherApiImpl(this.baseUrl, this.httpClient, KtorfitConverterHelper(this))
