/*
 * Login body whose @Json names turn grantType and clientId into the snake_case keys grant_type and
 * client_id.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json

data class UserAuthCredential(
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String
)
