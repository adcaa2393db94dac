/*
 * Holds the token and client-install values that Moshi reads from a JSON response, and turns them
 * into the domain bridge model for repository code.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.AuthTokenGraphQLModel

data class AuthTokenGraphQL(
    @Json(name = "token")
    val token: String?,
    @Json(name = "clientInstall")
    val clientInstall: String?
) : IBridgeModelMapper<AuthTokenGraphQLModel> {
    /**
     * Passes both fields through unchanged and in order, so a null from the response stays null in
     * the bridge model.
     */
    override fun toBridgeModel() = AuthTokenGraphQLModel(
        token,
        clientInstall
    )
}
