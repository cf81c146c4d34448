/*
 * This class is a serializable pair of scheme names and optional credentials. Its toString reports
 * the name PushNotificationAuthenticationInfo and includes the credentials value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PushAuthenticationInfo(
    // Supported push authentication schemes
    val schemes: List<String>,
    // Optional credentials
    val credentials: String? = null,
) {
    override fun toString(): String {
        return "PushNotificationAuthenticationInfo(schemes=" + schemes + ", credentials=" + credentials + ")"
    }
}
