package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper
import de.jensklingenberg.ktorfit.Ktorfit as RestClient

public class _ServerApiProvider() {
    /**
     * Same wiring as createServerApi; keep the two in step.
     */
    public fun create(_ktorfit: RestClient): ServerApi = _ServerApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, RequestHelper(_ktorfit))
}
