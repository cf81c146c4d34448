/*
 * Creates a MapTileApi from a Ktorfit instance, building a new implementation and converter helper
 * on every create call.
 */
package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.Ktorfit

public class _MapTileApiProvider() {
    public fun create(_ktorfit: Ktorfit): MapTileApi {
        return _MapTileApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
    }
}
