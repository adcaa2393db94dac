/*
 * Moshi-decoded amount given as whole cents, a display string and a decimal value, each nullable.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ProductAmountGraphQL(
    @Json(name = "cents")
    val cents: Int?,
    @Json(name = "formatted")
    val formatted: String?,
    @Json(name = "amount")
    val amount: Double?
)
