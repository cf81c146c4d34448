@file:JvmName("_MapTileApiImplKt")

package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper
import de.jensklingenberg.ktorfit.Ktorfit as RestClient

/**
 * Each call builds a new implementation and RequestHelper; nothing is cached.
 */
public fun RestClient.createMapTileApi(): MapTileApi = _MapTileApiImpl(this.baseUrl, this.httpClient, RequestHelper(this))
