/*
 * A serializable Part that wraps a Metadata payload and carries the fixed kind "data".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DataPart(
    val data: Metadata,
    val metadata: Metadata? = null
) : Part {
    val kind: String = "data"
}
