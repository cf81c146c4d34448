package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit as RequestConfig
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper

internal class _RegionApiProvider {
    /**
     * Same construction as createRegionApi, with a fresh RequestHelper per call.
     */
    fun create(_ktorfit: RequestConfig): RegionApi = _RegionApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, RequestHelper(_ktorfit))
}
