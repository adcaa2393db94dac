/*
 * Holds the enrollment outcome: success is required, while error may be null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class EnrollPaymentProtectionResult(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "error")
    val error: String?
)
