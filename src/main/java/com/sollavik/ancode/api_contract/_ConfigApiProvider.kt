/*
 * Builds a ConfigApi from a Ktorfit's base URL and HttpClient, with a new converter helper for
 * each call; createAny returns that same object typed as Any.
 */
package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

@Suppress("KotlinRedundantDiagnosticSuppress")
public class _ConfigApiProvider {
    public fun create(_ktorfit: Ktorfit): ConfigApi =
        _ConfigApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))

    public fun createAny(_ktorfit: Ktorfit): Any = create(_ktorfit)
}
