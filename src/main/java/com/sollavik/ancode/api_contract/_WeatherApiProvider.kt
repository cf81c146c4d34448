package com.sollavik.ancode.api_contract

import unnamed.KtorfitBuilder
import unnamed.RequestHelper

public class _WeatherApiProvider {
	/**
	 * Builds the same implementation as createWeatherApi, with a fresh RequestHelper.
	 */
	public fun create(_ktorfit: KtorfitBuilder): WeatherApi = _WeatherApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, RequestHelper(_ktorfit))
}
