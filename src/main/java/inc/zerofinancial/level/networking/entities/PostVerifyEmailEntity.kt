/*
 * Pairs an access code with an email address under snake_case JSON keys.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class PostVerifyEmailEntity (
    @Json(name = "access_code") val accessCode: String,
    @Json(name = "email") val email: String
)
