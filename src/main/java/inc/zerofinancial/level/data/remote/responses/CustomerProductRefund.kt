/*
 * Moshi model for a refund flag that is nullable and defaults to false.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductRefund(
    @Json(name = "isFullRefund")
    val isFullRefund: Boolean? = false,
)
