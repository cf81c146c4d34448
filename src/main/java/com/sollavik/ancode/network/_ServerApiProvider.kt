/*
 * Creates a ServerApi from a Ktorfit instance's base URL and client, with a new converter helper
 * on every call.
 */
package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.Ktorfit

public class _ServerApiProvider() {
    public fun create(_ktorfit: Ktorfit): ServerApi = _ServerApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
}
