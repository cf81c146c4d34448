/*
 * Serializable extension record: a required URI plus optional description, required flag and
 * string parameters.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AgentExtension(
    public val uri: String,
    public val description: String? = null,
    public val required: Boolean? = null,
    public val params: Map<String, String>? = null,
)
