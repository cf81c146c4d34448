package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

class _ChatApiProvider {
    /**
     * Mirrors Ktorfit.createChatApi; keep both argument lists in step when editing.
     */
    fun create(_ktorfit: Ktorfit) : ChatApi {
        return _ChatApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
    }
}
