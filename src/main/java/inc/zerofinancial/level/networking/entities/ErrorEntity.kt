/*
 * Carries an error's details decoded from JSON; every field is nullable, including the nested
 * mobile_error_params object.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class ErrorEntity(
    @Json(name = "client_message") val clientMessage: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "reason_code") val reasonCode: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "mobile_error_params") val mobileErrorParamsEntity: MobileErrorParamsEntity?
)
