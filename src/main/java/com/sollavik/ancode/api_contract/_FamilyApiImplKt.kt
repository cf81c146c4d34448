package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit as KtorfitConfig
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper

/**
 * Each call builds a new implementation and a new RequestHelper from this config.
 */
@Suppress("KotlinRedundantDiagnosticSuppress")
public fun KtorfitConfig.createFamilyApi(): FamilyApi =
    _FamilyApiImpl(baseUrl, httpClient, RequestHelper(this))
