/*
 * Wraps an optional refund as the outcome of a dispute.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductDisputeResolution(
    @Json(name = "refund")
    val refund: CustomerProductRefund? = null
)
