package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

/**
 * Request body for a password reset: the email the reset link goes to.
 */
data class PasswordResetEntity(
    @Json(name = "email")
    val email: String
)
