/*
 * Plain email and password body, whose JSON keys match the property names exactly.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json

data class UserCredential(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String
)
