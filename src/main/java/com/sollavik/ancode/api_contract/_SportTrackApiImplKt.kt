package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit as ApiClient
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as ConverterHelper

/**
 * Each call builds a new implementation with its own ConverterHelper over this client.
 */
public fun ApiClient.createSportTrackApi(): SportTrackApi =
    _SportTrackApiImpl(this.baseUrl, this.httpClient, ConverterHelper(this))
