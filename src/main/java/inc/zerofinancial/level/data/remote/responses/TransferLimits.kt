/*
 * Groups the odfi, atm and purchase limits read from JSON; each may be null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class TransferLimits(
    @Json(name = "odfi")
    val odfiLimits: OdfiLimits?,
    @Json(name = "atm")
    val atmLimits: AtmLimits?,
    @Json(name = "purchase")
    val purchaseLimits: PurchaseLimits?
)
