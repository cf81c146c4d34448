/*
 * Builds a SportTrackApi from a Ktorfit instance, using its base URL and client plus a new
 * converter helper on each call.
 */
package com.sollavik.ancode.api_contract

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

public class _SportTrackApiProvider {
    public fun create(_ktorfit: Ktorfit): SportTrackApi {
        return _SportTrackApiImpl(_ktorfit.baseUrl, _ktorfit.httpClient, KtorfitConverterHelper(_ktorfit))
    }
}
