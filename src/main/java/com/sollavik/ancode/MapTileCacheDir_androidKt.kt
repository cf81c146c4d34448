package com.sollavik.ancode

import android.app.Application
import org.koin.core.context.GlobalContext

/**
 * Android：离线地图瓦片缓存目录绝对路径。
 *
 * - KoinApplication 未启动时返回 null。
 * - 已启动后用 [Application] 的 cacheDir + `map_tiles` 子目录。
 */
fun mapTileCacheDirPath(): String? = try {
    // This only builds the path, e.g. cacheDir + "/map_tiles"; it does not create the directory.
    GlobalContext.get().get<Application>().cacheDir
        .let { it.resolve("map_tiles").absolutePath }
} catch (e: Throwable) {
    // KoinApplication 未启动 / 取不到 Application 任一失败均降级为 null
    null
}
