/*
 * Serializable OAuth password flow settings; refreshUrl defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class PasswordOAuthFlow(
    val tokenUrl: String,
    val scopes: Map<String, String>,
    val refreshUrl: String? = null,
)
