/*
 * Holds an earned level name, qualified spend amount and year, nested inside RewardsProgram under
 * rewards_level_count.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RewardsLevelCount(
    @Json(name = "earned_level")
    val earnedLevel: String,
    @Json(name = "qualified_spend_amount")
    val qualifiedSpendAmount: Long,
    @Json(name = "year")
    val year: Int
)
