/*
 * Serializable launch record of two uptime values, the launched activity, a saved-state flag and
 * nullable intent data, each stored under the snake_case key matching its property.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HotLaunchData(
    @SerialName(value = "app_visible_uptime")
    val app_visible_uptime: Long,
    @SerialName(value = "on_next_draw_uptime")
    val on_next_draw_uptime: Long,
    @SerialName(value = "launched_activity")
    val launched_activity: String,
    @SerialName(value = "has_saved_state")
    val has_saved_state: Boolean,
    @SerialName(value = "intent_data")
    val intent_data: String?,
)
