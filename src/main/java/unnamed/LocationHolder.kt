/*
 * Outline keyed by a rounded rectangle: equality and hashing use only the key, and the path is
 * built once at construction, or left null for an empty key.
 */
package unnamed

class LocationHolder(val key: RoundedRectangle) : ShapeOutline() {
    val cache: ShapePath? =
        if (key.isEmpty) null else PathFactory.create().also { PathOps.addRoundRect(it, key) }

    override fun equals(other: Any?): Boolean =
        this === other || (other is LocationHolder && key == other.key)

    override fun hashCode(): Int = key.hashCode()

    override fun toSnapshot(): RectBounds =
        RectBounds(key.left, key.top, key.right, key.bottom)
}
