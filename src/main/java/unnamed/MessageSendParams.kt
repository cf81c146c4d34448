package unnamed

import kotlinx.serialization.Serializable

/**
 * Parameters for sending a message.
 * @property message The message to send.
 * @property configuration Send message configuration
 * @property metadata Optional metadata.
 */
@Serializable
public data class MessageSendParams(
    public val message: Message2,
    public val configuration: MessageSendConfiguration? = null,
    public val metadata: Map2? = null,
)
