/*
 * SizeResolver whose size() always returns Size2D.DEFAULT. With no state of its own, any two
 * instances are equal and share one hash.
 */
package unnamed

class RealSizeResolver : SizeResolver {
    init {
        Size2D.DEFAULT
    }

    override suspend fun size(): Size2D = Size2D.DEFAULT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealSizeResolver && Size2D.DEFAULT == Size2D.DEFAULT
    }

    override fun hashCode(): Int = Size2D.DEFAULT.hashCode()

    override fun toString(): String = "RealSizeResolver(size=${Size2D.DEFAULT})"
}
