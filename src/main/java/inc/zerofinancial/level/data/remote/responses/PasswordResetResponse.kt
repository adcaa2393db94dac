/*
 * Password-reset reply holding one optional string from the key "message".
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class PasswordResetResponse(
    @Json(name = "message") val message: String?
)
