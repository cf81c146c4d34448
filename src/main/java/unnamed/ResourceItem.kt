/*
 * Locates one resource by path, offset and size, tagged with a qualifier set.
 */
package unnamed

data class ResourceItem(
    val qualifiers: Set<*>,
    val path: String,
    val offset: Long,
    val size: Long,
)
