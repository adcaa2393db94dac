/*
 * Parses a token response with a Moshi-generated adapter and passes only its access and refresh
 * tokens on to the domain model.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.AuthTokenModel

@JsonClass(generateAdapter = true)
data class AuthToken(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "expires_in") val expiresIn: Int?,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "scope") val scope: String?,
    @Json(name = "token_type") val tokenType: String?
) : IBridgeModelMapper<AuthTokenModel> {
    override fun toBridgeModel(): AuthTokenModel {
        // expiresIn, scope and tokenType are parsed but dropped here, so anything that needs the
        // expiry must read it from AuthToken.
        return AuthTokenModel(accessToken, refreshToken)
    }
}
