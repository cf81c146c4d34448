package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding requires both keys.
 */
@Serializable
data class AgentProvider(
    /**
     * The name of the agent provider's organization.
     */
    @SerialName(value = "organization")
    val organization: String,
    /**
     * The agent provider's URL.
     */
    @SerialName(value = "url")
    val url: String,
)
