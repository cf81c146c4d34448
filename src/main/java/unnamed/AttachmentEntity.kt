/*
 * Serializable attachment record; path is marked transient, so it is left out of the encoded form
 * and takes its default when decoded.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AttachmentEntity(
    val id: String,
    val type: String,
    val name: String,
    val size: Long,
    @Transient val path: String = "",
)
