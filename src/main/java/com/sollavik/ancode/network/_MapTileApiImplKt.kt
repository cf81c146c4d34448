@file:JvmName("_MapTileApiImplKt")

package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Each call builds a new implementation and KtorfitConverterHelper; nothing is cached.
 */
public fun Ktorfit.createMapTileApi(): MapTileApi = _MapTileApiImpl(this.baseUrl, this.httpClient, KtorfitConverterHelper(this))
