/*
 * Holds an error body whose fields are all nullable; mobile_error_params holds a nested
 * MobileError object rather than a flat string.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class Error(
    @Json(name = "client_message")
    val clientMessage: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "reason_code")
    val reasonCode: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "mobile_error_params")
    val mobileError: MobileError?
)
