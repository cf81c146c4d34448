/*
 * Resolves cacheDir/map_tiles from the Application in Koin's root scope; runCatching turns an
 * unstarted Koin or any lookup failure into null.
 */
package com.sollavik.ancode

import android.app.Application
import unnamed.ComposeSetter

/**
 * Android 实现：通过 Koin 取 Application → cacheDir/map_tiles；失败时返回 null。
 */
actual fun mapTileCacheDirPath(): String? = runCatching {
    val koin = ComposeSetter.koinApp ?: throw IllegalStateException("KoinApplication has not been started")
    val app = koin.scopeRegistry.rootScope.get<Application>(Application::class, null, null)
    app.cacheDir.resolve("map_tiles").absolutePath
}.getOrNull()
