package unnamed

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys; every field, headers included, has no default and is
 * required.
 */
@Serializable
data class SignedAttachment(
    /** The ID of the attachment. */
    val id: String,
    /** The type of the upload. */
    val type: String,
    /** The filename of the upload. */

    val filename: String,
    /** The signed URL to upload the file to. */
    val uploadUrl: String,
    /** The time the URL expires. */
    val expiresAt: String,
    /** The headers to set when uploading the file. */
    val headers: Map<String, String>
)
