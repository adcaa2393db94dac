/*
 * Wraps the result under the camelCase key enrollPaymentProtection, unlike the snake_case keys
 * used elsewhere.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class EnrollPaymentProtectionServicing(
    @Json(name = "enrollPaymentProtection")
    val enrollPaymentProtection: EnrollPaymentProtectionResult?
)
