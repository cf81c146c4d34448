/*
 * Describes an attachment whose name and type are serialized while its content, either a byte
 * array or a path, is transient and stays out of serialized form. Construction reports an illegal
 * argument unless exactly one content source is given.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class Attachment(
        val name: String,
        val type: String,
        @Transient val bytes: ByteArray? = null,
        @Transient val path: String? = null
) {
    init {
        when {
            bytes == null && path == null -> CoroutineErrors
                    .illegalArgument("Failed to create Attachment. Either bytes or path must be provided")
            bytes != null && path != null -> CoroutineErrors
                    .illegalArgument("Failed to create Attachment. Only one of bytes or path must be provided")
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Attachment
        if (name != other.name) return false
        if (type != other.type) return false
        // contentEquals treats two null arrays as equal, so path-based attachments compare by path
        // and byte-based ones by array content, matching contentHashCode below.
        return this.bytes.contentEquals(other.bytes) && path == other.path
    }
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + bytes.contentHashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        return result
    }
}
