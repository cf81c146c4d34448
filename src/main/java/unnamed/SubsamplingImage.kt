/*
 * Wraps an image source, reading and caching its first bytes on demand, while equality and hashing
 * depend only on the source.
 */
package unnamed

class SubsamplingImage(
    val imageSource: SuspendInitializedLazyImpl
) {
    var cachedBytes: ByteArray? = null
    /**
     * Computed once, on first access, from the source's toString.
     */
    val sourceName: String? by lazy {
        imageSource.source.toString()
    }

    suspend fun loadBytes(): ByteArray  {
        val cached = cachedBytes
        if (cached != null) {
            return cached
        }

        val source = imageSource.get()
        // A null read falls back to the shared empty array, which is cached as well, so later
        // calls return it without reading the source again.
        val bytes = readUpTo100Bytes(source) ?: EMPTY_BYTES
        cachedBytes = bytes
        return bytes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubsamplingImage) return false
        return imageSource == other.imageSource
    }

    override fun hashCode(): Int = imageSource.hashCode() * 31

    override fun toString(): String = "SubsamplingImage(imageSource=$imageSource, imageInfo=null)"

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
    }
}
