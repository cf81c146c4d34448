package unnamed

import kotlinx.serialization.Serializable

/**
 * Push notification config.
 *
 * @param id Optional config ID.
 * @param url URL.
 * @param token Optional token.
 * @param authentication Optional authentication details.
 */
@Serializable
public data class PushNotificationConfig(
    val id: String? = null,
    val url: String,
    val token: String? = null,
    val authentication: PushAuthenticationInfo? = null,
)
