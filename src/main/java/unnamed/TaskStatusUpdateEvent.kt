/*
 * A serializable status change for a task, with a final flag and optional metadata; its kind is
 * fixed as status-update.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TaskStatusUpdateEvent(
    val taskId: String,
    val contextId: String,
    val status: TaskStatus,
    val `final`: Boolean,
    val metadata: Metadata? = null,
) : SendStreamingMessageSuccessResponseResult {
    // Kept out of equals, hashCode and toString.
    override val kind: String = "status-update"
}
