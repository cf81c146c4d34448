@file:JvmName("_ServerApiImplKt")

package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper as RequestHelper
import de.jensklingenberg.ktorfit.Ktorfit as RestClient

/**
 * Each call builds a new implementation and RequestHelper; nothing is cached.
 */
public fun RestClient.createServerApi(): ServerApi =
    _ServerApiImpl(this.baseUrl, this.httpClient, RequestHelper(this))
