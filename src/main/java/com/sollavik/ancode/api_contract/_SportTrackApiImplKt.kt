package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Each call builds a new implementation with its own KtorfitConverterHelper over this client.
 */
public fun Ktorfit.createSportTrackApi(): SportTrackApi =
    _SportTrackApiImpl(this.baseUrl, this.httpClient, KtorfitConverterHelper(this))
