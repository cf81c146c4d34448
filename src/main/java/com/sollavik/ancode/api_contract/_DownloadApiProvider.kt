package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit as KtorfitConfig
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper

@Suppress("KotlinRedundantDiagnosticSuppress")
public class _DownloadApiProvider {
    public fun create(_ktorfit: KtorfitConfig): DownloadApi =
        _DownloadApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, RequestHelper(_ktorfit))

    /**
     * Returns the same object as create, with its static type widened to Any.
     */
    public fun createAny(_ktorfit: KtorfitConfig): Any = create(_ktorfit)
}
