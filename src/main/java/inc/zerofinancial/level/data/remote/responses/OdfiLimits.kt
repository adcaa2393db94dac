/*
 * Optional daily, weekly and monthly limits, plus a hold period counted in days, all held as
 * nullable Long.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class OdfiLimits(
    @Json(name = "daily") val daily: Long?,
    @Json(name = "weekly") val weekly : Long?,
    @Json(name = "monthly") val monthly: Long?,
    @Json(name = "hold_period_days") val holdPeriodDays: Long?
)
