@file:JvmName("_ServerApiImplKt")

package com.sollavik.ancode.network

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Each call builds a new implementation and KtorfitConverterHelper; nothing is cached.
 */
public fun Ktorfit.createServerApi(): ServerApi =
    _ServerApiImpl(this.baseUrl, this.httpClient, KtorfitConverterHelper(this))
