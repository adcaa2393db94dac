/*
 * Moshi model for a settlement flag, nullable with a default of false.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductSettlementInformation(
    @Json(name="isSettled") val isSettled: Boolean? = false
)
