/*
 * Revoke body holding the token and client_id, the latter mapped from clientId.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json

data class UserAuthRevokeCredential(
    @Json(name = "token")
    val token: String,
    @Json(name = "client_id")
    val clientId: String
)
