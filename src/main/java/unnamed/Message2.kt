/*
 * Holds one message with its id, role and parts, plus optional task, context and metadata links,
 * as a serializable CommunicationEvent; its lists of Any elements are contextual, so serializers
 * for their runtime types must be registered in the serializers module.
 */
package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Message2(
    val messageId: String,
    val role: Role2,
    val parts: List<@Contextual Any?>,
    val extensions: List<@Contextual Any?>? = null,
    val taskId: String? = null,
    val referenceTaskIds: List<@Contextual Any?>? = null,
    val contextId: String? = null,
    val metadata: Metadata? = null
) : CommunicationEvent {
    // Declared in the body so it stays out of equals, hashCode and toString
    val kind: String = "message"

    /**
     * Prints under the name Message and leaves out kind.
     */
    override fun toString(): String =
        "Message(messageId=" + messageId + ", role=" + role + ", parts=" + parts + ", extensions=" + extensions +
            ", taskId=" + taskId + ", referenceTaskIds=" + referenceTaskIds + ", contextId=" + contextId +
            ", metadata=" + metadata + ")"
}
