/*
 * Holds dispute details: a payment-protection flag defaulting to false and an optional resolution.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductDispute(
    @Json(name = "paymentProtected")
    val paymentProtected: Boolean? = false,
    @Json(name = "resolution")
    val resolution: CustomerProductDisputeResolution? = null
)
