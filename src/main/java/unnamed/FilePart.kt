package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class FilePart(
    val file: FileSerializable,
    val metadata: Metadata? = null,
) : Part {
    // Serialized, but left out of equals, hashCode and toString
    val kind: String = "file"

    /**
     * An empty companion still lets extensions be declared on FilePart.Companion.
     */
    companion object
}
