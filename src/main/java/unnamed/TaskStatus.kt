/*
 * Serializable status record whose timestamp defaults to the current time when omitted.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlin.time.Clock
import kotlin.time.Instant

@Serializable
data class TaskStatus(
    val state: TaskState,
    val message: Message? = null,
    val timestamp: Instant? = Clock.System.now()
)
