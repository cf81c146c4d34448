/*
 * Serializable OAuth2 security scheme with its flows, an optional metadata URL and a description.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OAuth2SecurityScheme2(
    val flows: OAuthFlows2,
    val oauth2MetadataUrl: String? = null,
    val description: String? = null,
) : wf7 {
    /**
     * Not a constructor parameter, so equals, hashCode and copy ignore it.
     */
    val type: String = "oauth2"

    override fun toString(): String =
        "OAuth2SecurityScheme(flows=$flows, oauth2MetadataUrl=$oauth2MetadataUrl, description=$description)"
}
