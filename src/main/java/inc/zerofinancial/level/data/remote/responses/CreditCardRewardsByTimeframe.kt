/*
 * Groups reward summaries by lifetime and by current cycle.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Either timeframe defaults to null.
 */
data class CreditCardRewardsByTimeframe(
    @Json(name = "lifetime") val lifetime: CreditCardRewardsByTimeframeSummary? = null,
    @Json(name = "currentCycle") val currentCycle: CreditCardRewardsByTimeframeSummary? = null,
)
