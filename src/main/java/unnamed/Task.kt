/*
 * A serializable task with its status, optional history, artifacts and metadata, whose kind value
 * is the fixed string task.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Task(
    val id: String,
    val contextId: String,
    val status: TaskStatus,
    val history: List<Message>? = null,
    val artifacts: List<Artifact>? = null,
    val metadata: Metadata? = null,
) : AgentMessage, SendStreamingMessageSuccessResponseResult {
    // Kept out of equals, hashCode and toString.
    override val kind: String = "task"
}
