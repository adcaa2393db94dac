/*
 * Nullable daily purchase limit, read from the daily key as a Long.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class PurchaseLimits(
    @Json(name = "daily")
    val daily: Long?
)
