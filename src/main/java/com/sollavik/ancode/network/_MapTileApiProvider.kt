package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper
import de.jensklingenberg.ktorfit.Ktorfit as RestClient

public class _MapTileApiProvider() {
    /**
     * Same wiring as createMapTileApi; keep the two in step.
     */
    public fun create(_ktorfit: RestClient): MapTileApi {
        return _MapTileApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, RequestHelper(_ktorfit))
    }
}
