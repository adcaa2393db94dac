/*
 * Holds credit card rewards data parsed by Moshi, with totals nested per timeframe.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class CreditCardRewards(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "rewards_type_is_dollars") val rewardsTypeIsDollars: Boolean? = null,
    @Json(name = "isDark") val isDark: Boolean? = null,
    @Json(name = "balance") val balance: Double? = null,
    @Json(name = "rewardsByTimeframe") val rewardsByTimeframe: CreditCardRewardsByTimeframe? = null,
)
