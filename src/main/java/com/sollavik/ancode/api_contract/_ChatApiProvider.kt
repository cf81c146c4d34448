package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit as py3
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as ry3

class _ChatApiProvider {
    /**
     * Mirrors py3.createChatApi; keep both argument lists in step when editing.
     */
    fun create(_ktorfit: py3) : ChatApi {
        return _ChatApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, ry3(_ktorfit))
    }
}
