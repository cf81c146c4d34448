/*
 * Loads the image bytes that a Lottie image spec points to from an archive, one load at a time
 * under a mutex. load first looks for the asset directly under the base path. If that fails, it
 * picks an "images" or "i" directory listed in the archive properties and looks there, throwing if
 * neither directory exists. fetchAsset resolves the path and reads the bytes, and it returns null
 * for any failure.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * DotLottie assets loader
 */
class AssetLoader(val archive: ByteSourceReader, val basePath: ArchivePath?) : AssetLoaderContract {
    val mutex = Mutex()

    override suspend fun load(spec: LottieImageSpec): DecodedAsset? {
        this.mutex.lock()
        try {
            // Slashes are stripped at both ends, so "/img_0.png/" becomes "img_0.png", and an
            // empty result becomes null so that listOfNotNull drops it.
            val assetName = spec.path.removePrefix("/").removeSuffix("/").ifEmpty { null }

            val fileName = spec.name.removePrefix("/").removeSuffix("/").ifEmpty { null }


            this.fetchAsset(null, assetName, fileName)?.let { return DecodedAsset(it) }

            // "images" is checked before "i", so an archive with both directories uses "images".
            val expectedDirectoryName = when {
                archive.properties.entries.any { it.key.name == "images" && it.value.isDirectory } -> {
                    "images"
                }

                archive.properties.entries.any { it.key.name == "i" && it.value.isDirectory } -> {
                    "i"
                }

                else -> {
                    throw IllegalStateException("Failed to decode .lottie file: unrecognized format")
                }
            }

            val bytes = this.fetchAsset("/" + expectedDirectoryName, assetName, fileName)
            if (bytes == null) {
                println("\u26a0\ufe0f [Compottie] " + "Failed to decode dotLottie asset $fileName")
                return null
            }
            return DecodedAsset(bytes)
        } finally {
            this.mutex.unlock()
        }
    }

    suspend fun fetchAsset(directory: String?, path: String?, name: String?): ByteArray? {
        try {
            // Directory, path and name are joined with "/", skipping nulls, so (null, "a",
            // "b.png") gives "a/b.png".
            val relativePath = listOfNotNull(directory, path, name).joinToString("/")

            val base = this.basePath ?: ArchivePaths.fromString("/", false)

            val resolved = PathResolver.resolve(base, ArchivePaths.fromString(relativePath, true), false)

            return this.archive.loadBytes(resolved)
        } catch (e: Throwable) {
            return null
        }
    }
}
