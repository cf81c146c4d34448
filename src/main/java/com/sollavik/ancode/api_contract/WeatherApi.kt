/*
 * Declares one suspending call that sends a WeatherQueryDTO and returns a Resp-wrapped
 * WeatherForecastVO.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.data.dto.WeatherQueryDTO
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.WeatherForecastVO

interface WeatherApi {
    suspend fun getWeatherForecast(dto: WeatherQueryDTO): Resp<WeatherForecastVO>
}
