/*
 * Request body for an email update that always sends both email and trigger_verification.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class PostUpdateEmailEntity(
    @Json(name = "email")
    val email: String,

    @Json(name = "trigger_verification")
    val triggerVerification: Boolean
)
