package unnamed

import kotlinx.serialization.Serializable

/**
 * Parameters of a task's push notification configuration.
 *
 * @property metadata Optional metadata of the push notification configuration.
 */
@Serializable
public data class PushNotificationConfigParams(
    val id: String,
    val pushNotificationConfigId: String? = null,
    val metadata: ForeignMembers? = null
) {
    /**
     * The text starts with TaskPushNotificationConfigParams rather than the class name. Anything
     * that matches on this output depends on that prefix.
     */
    override fun toString(): String {
        return "TaskPushNotificationConfigParams(id=" + id + ", pushNotificationConfigId=" + pushNotificationConfigId +
            ", metadata=" + metadata + ")"
    }
}
