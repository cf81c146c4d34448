/*
 * Immutable record of a response status, its body bytes and four boolean flags.
 */
package unnamed

internal data class ResourceResponseSnapshot(
    val status: Int,
    val bytes: ByteArray,
    val mustRevalidate: Boolean,
    val hasModified: Boolean,
    val hasExpires: Boolean,
    val hasRetryAfter: Boolean,
)
