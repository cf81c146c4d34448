package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

class _AuthApiProvider {
    /**
     * Mirrors Ktorfit.createAuthApi; keep both argument lists in step when editing.
     */
    fun create(_ktorfit: Ktorfit) : AuthApi {
        return _AuthApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
    }
}
