/*
 * Holds an amount as a Double, formatted text and a Long cents value, each null when absent.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductAmountGraphQL(
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "formatted") val formatted: String? = null,
    @Json(name = "cents") val cents: Long? = null,
)
