package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

public class _WeatherApiProvider {
	/**
	 * Builds the same implementation as createWeatherApi, with a fresh KtorfitConverterHelper.
	 */
	public fun create(_ktorfit: Ktorfit): WeatherApi = _WeatherApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
}
