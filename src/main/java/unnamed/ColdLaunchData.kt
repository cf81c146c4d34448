/*
 * Serializable launch record holding uptime readings for process start, the start request and
 * content provider attach, plus the next-draw uptime, the launched activity, a saved-state flag
 * and intent data. Only the next-draw uptime, the activity and the flag are required; the other
 * four fields may be null. Equality, hashing and text output each cover all seven fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations fix the snake_case keys of the serialized form, whatever the Kotlin
 * property names are.
 */
@Serializable
public class ColdLaunchData(
    @SerialName("process_start_uptime")
    val processStartUptime: Long?,
    @SerialName("process_start_requested_uptime")
    val processStartRequestedUptime: Long?,
    @SerialName("content_provider_attach_uptime")
    val contentProviderAttachUptime: Long?,
    @SerialName("on_next_draw_uptime")
    val onNextDrawUptime: Long,
    @SerialName("launched_activity")
    val launchedActivity: String,
    @SerialName("has_saved_state")
    val hasSavedState: Boolean,
    @SerialName("intent_data")
    val intentData: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColdLaunchData) return false

        if (processStartUptime != other.processStartUptime) return false
        if (processStartRequestedUptime != other.processStartRequestedUptime) return false
        if (contentProviderAttachUptime != other.contentProviderAttachUptime) return false
        if (onNextDrawUptime != other.onNextDrawUptime) return false
        if (launchedActivity != other.launchedActivity) return false
        if (hasSavedState != other.hasSavedState) return false
        if (intentData != other.intentData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, the same as a Long of 0, so the two collide in the hash while
        // equals still tells them apart.
        var result = processStartUptime?.hashCode() ?: 0
        result = 31 * result + (processStartRequestedUptime?.hashCode() ?: 0)
        result = 31 * result + (contentProviderAttachUptime?.hashCode() ?: 0)
        result = 31 * result + onNextDrawUptime.hashCode()
        result = 31 * result + launchedActivity.hashCode()
        result = 31 * result + hasSavedState.hashCode()
        result = 31 * result + (intentData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels reuse the serialized snake_case keys rather than the property names.
        return "ColdLaunchData(process_start_uptime=$processStartUptime" +
                ", process_start_requested_uptime=$processStartRequestedUptime" +
                ", content_provider_attach_uptime=$contentProviderAttachUptime" +
                ", on_next_draw_uptime=$onNextDrawUptime" +
                ", launched_activity=$launchedActivity" +
                ", has_saved_state=$hasSavedState" +
                ", intent_data=$intentData" +
                ")"
    }
}
