package com.sollavik.ancode.api_contract

import unnamed.KtorfitConfig
import unnamed.RequestHelper

/**
 * Each call builds a new implementation and a new RequestHelper from this config.
 */
@Suppress("KotlinRedundantDiagnosticSuppress")
public fun KtorfitConfig.createFamilyApi(): FamilyApi =
    _FamilyApiImpl(baseUrl, httpClient, RequestHelper(this))
