/*
 * Middle layer of the enrollment reply, wrapping the servicing object found under data.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class EnrollPaymentProtectionData(
    @Json(name = "servicing")
    val servicing: EnrollPaymentProtectionServicing?
)
