/*
 * Serializable record of an artifact: an id and a list of parts are required, while name,
 * description, extensions and metadata default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Artifact(
    val artifactId: String,
    val name: String? = null,
    val description: String? = null,
    val parts: List<Part>,
    val extensions: List<String>? = null,
    val metadata: JsonMetadata? = null
)
