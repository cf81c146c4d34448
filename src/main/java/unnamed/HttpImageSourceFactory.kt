/*
 * Loads an image request's data as raw bytes. It maps the data, then finds and runs a fetcher. It
 * returns a keyed result that points into the disk cache when an entry exists, and otherwise holds
 * the fetched bytes in memory. The fetch always runs before the cache lookup, so its source must
 * be closed on the cache path. Equality and hashing use the components and the request, while the
 * key is the data string.
 */
package unnamed

import android.content.Context

internal class HttpImageSourceFactory(
    private val context: Context,
    private val components: Attributes,
    private val request: ImageRequest,
) : KeyedSuspendAction {

    private val data = request.data.toString()

    override val key: String = request.data.toString()

    override suspend fun awaitResult(): Any {
        val options = FetchOptions(
            context,
            Size2D.DEFAULT,
            Scale.FIT,
            Precision.EXACT,
            null,
            request.fileSystem,
            CachePolicy.ENABLED,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.extras,
        )
        val mappedData = components.registry.map(request.data, options)
        val fetcher = components.registry.findFetcher(mappedData, options, components, 0)?.first
            ?: error("Fetcher not found. data='${data}'")
        val fetchResult = fetcher.fetch()
            ?: error("FetchResult is null. data='${data}'")
        // Only source-backed results carry a readable stream, and any other result type stops the
        // load with an error.
        if (fetchResult !is SourceFetchResult) error("FetchResult is not SourceFetchResult. data='${data}'")

        // Prefer the copy already stored in the disk cache, keyed by the SHA-256 hex of the data string
        val diskCache = components.options.diskCacheLazy.value
        val cached = if (diskCache != null) {
            diskCache.cache.get(ByteBlock.fromUtf8(data).digest("SHA-256").hex())
                ?.let { DiskCacheSnapshot(it) }
                ?.use { cacheSnapshot ->
                    val snapshot = cacheSnapshot.snapshot
                    check(!snapshot.closed) { "snapshot is closed" }
                    // The second file of the cache entry is the one handed to the provider.
                    val file = snapshot.entry.files[1]
                    KeyedSourceResult(data, CachedFileProvider(9, diskCache, file))
                }
        } else {
            null
        }
        // On a cache hit, runtime exceptions from closing still propagate, while checked ones are
        // dropped.
        if (cached != null) {
            // The fetched source is not needed any more; close it quietly
            try {
                fetchResult.source.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
            return cached
        }

        // use closes the source even if reading fails, and the whole body is read into memory.
        val bytes = fetchResult.source.use { it.buffer().readByteArray() }
        return KeyedSourceResult(data, ByteBodyProvider(bytes, 0))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpImageSourceFactory) return false
        if (components != other.components) return false
        if (request != other.request) return false
        return true
    }

    override fun hashCode(): Int {
        var result = components.hashCode()
        result = 31 * result + request.hashCode()
        return result
    }

    override fun toString(): String = "CoilHttpImageSource.Factory(${request.data})"
}
