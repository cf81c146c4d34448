/*
 * Bundles the fourteen settings that image requests fall back to: a file system, separate
 * coroutine contexts for interceptors, fetchers and decoders, memory, disk and network cache
 * policies, placeholder, error and fallback factories, size resolution, scale, precision and
 * extras. The class is an immutable value type whose equals and hashCode cover every field, so two
 * instances built from equal parts compare equal. The companion's defaults instance is the
 * ready-made baseline.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * All properties are read-only vals set once at construction; the three factories are
 * single-argument functions with wildcard argument and result types.
 */
class ImageDefaults(
    val fileSystem: FileSystem,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: Function1<*, *>,
    val errorFactory: Function1<*, *>,
    val fallbackFactory: Function1<*, *>,
    val sizeResolver: SizeResolver,
    val scale: Scale,
    val precision: Precision,
    val extras: Extras,
    ) {

    /**
     * Compares fields in declaration order and returns false at the first mismatch; identity
     * short-circuits to true, and null or any non-ImageDefaults gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageDefaults) return false
        if (fileSystem != other.fileSystem) return false
        if (interceptorCoroutineContext != other.interceptorCoroutineContext) return false
        if (fetcherCoroutineContext != other.fetcherCoroutineContext) return false
        if (decoderCoroutineContext != other.decoderCoroutineContext) return false
        if (memoryCachePolicy != other.memoryCachePolicy) return false
        if (diskCachePolicy != other.diskCachePolicy) return false
        if (networkCachePolicy != other.networkCachePolicy) return false
        if (placeholderFactory != other.placeholderFactory) return false
        if (errorFactory != other.errorFactory) return false
        if (fallbackFactory != other.fallbackFactory) return false
        if (sizeResolver != other.sizeResolver) return false
        if (scale != other.scale) return false
        if (precision != other.precision) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Folds the field hashes with the usual multiply-by-31 scheme, in the same order as equals;
     * for example, hashes 2, 3 and 5 for the first three fields give (2*31+3)*31+5 = 2020. Int
     * arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = fileSystem.hashCode()
        result = 31 * result + interceptorCoroutineContext.hashCode()
        result = 31 * result + fetcherCoroutineContext.hashCode()
        result = 31 * result + decoderCoroutineContext.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        // The extras term takes the hash of extras.data rather than of extras itself.
        result = 31 * result + extras.data.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is Defaults, not the class name, and each field is rendered through
        // its own toString.
        return "Defaults(" +
                "fileSystem=$fileSystem, " +
                "interceptorCoroutineContext=$interceptorCoroutineContext, " +
                "fetcherCoroutineContext=$fetcherCoroutineContext, " +
                "decoderCoroutineContext=$decoderCoroutineContext, " +
                "memoryCachePolicy=$memoryCachePolicy, " +
                "diskCachePolicy=$diskCachePolicy, " +
                "networkCachePolicy=$networkCachePolicy, " +
                "placeholderFactory=$placeholderFactory, " +
                "errorFactory=$errorFactory, " +
                "fallbackFactory=$fallbackFactory, " +
                "sizeResolver=$sizeResolver, " +
                "scale=$scale, " +
                "precision=$precision, " +
                "extras=$extras)"
    }

    companion object {
        /**
         * Shared baseline: interceptors get an empty context that adds no elements, fetching and
         * decoding use Dispatchers.IO, all three cache levels are enabled, the three factories use
         * the empty supplier, and images fit with exact precision.
         */
        val defaults = ImageDefaults(
            fileSystem = FileSystem.DEFAULT,
            interceptorCoroutineContext = EmptyCoroutineContext,
            fetcherCoroutineContext = Dispatchers.IO,
            decoderCoroutineContext = Dispatchers.IO,
            memoryCachePolicy = CachePolicy.ENABLED,
            diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED,
            placeholderFactory = LocalValueSupplier.EMPTY,
            errorFactory = LocalValueSupplier.EMPTY,
            fallbackFactory = LocalValueSupplier.EMPTY,
            sizeResolver = SizeResolver.DEFAULT,
            scale = Scale.FIT,
            precision = Precision.EXACT,
            extras = Extras.EMPTY,
        )
    }
}
