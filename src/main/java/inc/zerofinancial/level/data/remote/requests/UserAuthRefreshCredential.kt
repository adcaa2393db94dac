/*
 * Refresh body whose @Json names write grantType, clientId and refreshToken as grant_type,
 * client_id and refresh_token.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json

data class UserAuthRefreshCredential(
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "refresh_token")
    val refreshToken: String
)
