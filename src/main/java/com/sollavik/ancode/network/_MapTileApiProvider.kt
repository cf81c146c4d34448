package com.sollavik.ancode.network

import unnamed.RequestHelper
import unnamed.RestClient

public class _MapTileApiProvider() {
    /**
     * Same wiring as createMapTileApi; keep the two in step.
     */
    public fun create(_ktorfit: RestClient): MapTileApi {
        return _MapTileApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, RequestHelper(_ktorfit))
    }
}
