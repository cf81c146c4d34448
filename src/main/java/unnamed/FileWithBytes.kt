/*
 * Serializable file payload: content string plus optional name and MIME type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class FileWithBytes(public val bytes: String, public val name: String? = null, public val mimeType: String? = null) : FileSerializable
