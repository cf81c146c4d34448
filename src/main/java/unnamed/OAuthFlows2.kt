/*
 * A serializable holder for up to four OAuth flow definitions, each null by default so any may be
 * left out. toString prints the class under the name OAuthFlows.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OAuthFlows2(
    val authorizationCode: AuthorizationCodeFlow? = null,
    val clientCredentials: ClientCredentialsFlow? = null,
    val implicit: ImplicitFlow? = null,
    val password: PasswordOAuthFlow? = null
) {
    override fun toString(): String =
        "OAuthFlows(authorizationCode=$authorizationCode, clientCredentials=$clientCredentials, implicit=$implicit, password=$password)"

    companion object
}
