/*
 * Holds map runtime options: a cache size, an optional RequestQueue and a dispatcher. Equality and
 * hashing cover these three fields, and the companion holds one shared instance built from the
 * defaults.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public class MapRuntimeOptions(
    public val cacheSizeBytes: Long = 50 * 1024L * 1024L,
    public val resourceProvider: RequestQueue? = null,
    public val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapRuntimeOptions) return false
        
        return cacheSizeBytes == other.cacheSizeBytes &&
        resourceProvider == other.resourceProvider &&
        mainDispatcher == other.mainDispatcher
    }
    
    override fun hashCode(): Int {
        // The cache file and the request interceptor are always null
        var result = null.hashCode()
        result = 31 * result + cacheSizeBytes.hashCode()
        result = 31 * result + null.hashCode()
        // A null resourceProvider also hashes to 0.
        result = 31 * result + resourceProvider.hashCode()
        result = 31 * result + mainDispatcher.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "MapRuntimeOptions(cacheFile=null, maximumCacheSizeBytes=$cacheSizeBytes, " +
                "requestInterceptor=null, resourceProvider=$resourceProvider, " +
                "mainDispatcher=$mainDispatcher)"
    }
    
    public companion object {
        /**
         * Default options for MapRuntime.
         */
        @Suppress("unused")
        public val defaultOptions: MapRuntimeOptions = MapRuntimeOptions()
    }
}
