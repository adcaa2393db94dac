/*
 * Moshi model of a payment plan whose id, method and status are nullable strings defaulting to
 * null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductPaymentPlan(
    @Json(name = "id") val id: String? = null,
    @Json(name = "paymentMethod") val paymentMethod: String? = null,
    @Json(name = "status") val status: String? = null
)
