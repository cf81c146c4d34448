package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit as ApiClient
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as ConverterHelper

public class _SportTrackApiProvider {
    /**
     * This uses the same wiring as createSportTrackApi, and every call returns a new instance.
     */
    public fun create(_ktorfit: ApiClient): SportTrackApi {
        return _SportTrackApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, ConverterHelper(_ktorfit))
    }
}
