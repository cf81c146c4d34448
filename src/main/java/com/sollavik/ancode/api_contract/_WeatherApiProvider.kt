package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit as KtorfitBuilder
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper

public class _WeatherApiProvider {
	/**
	 * Builds the same implementation as createWeatherApi, with a fresh RequestHelper.
	 */
	public fun create(_ktorfit: KtorfitBuilder): WeatherApi = _WeatherApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, RequestHelper(_ktorfit))
}
