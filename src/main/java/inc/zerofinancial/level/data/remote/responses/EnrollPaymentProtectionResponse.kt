/*
 * Outer layer of the enrollment reply, read as data, then servicing, then result.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class EnrollPaymentProtectionResponse(
    @Json(name = "data")
    val data: EnrollPaymentProtectionData?
)
