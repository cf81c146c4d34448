package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Each call builds a new implementation and a new KtorfitConverterHelper from this config.
 */
@Suppress("KotlinRedundantDiagnosticSuppress")
public fun Ktorfit.createDeviceApi(): DeviceApi =
    _DeviceApiImpl(baseUrl, httpClient, KtorfitConverterHelper(this))
