package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

internal class _RegionApiProvider {
    /**
     * Same construction as createRegionApi, with a fresh KtorfitConverterHelper per call.
     */
    fun create(_ktorfit: Ktorfit): RegionApi = _RegionApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
}
