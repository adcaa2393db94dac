/*
 * Holds a debit rewards program read from JSON; each @Json name maps a snake_case key onto a
 * camelCase property.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Rates are Double and reward counts are Long, while dates, level and program type stay raw
 * strings that are not parsed here.
 */
data class DebitRewardsProgram(
    @Json(name = "annual_rate")
    val annualRate: Double,
    @Json(name = "available_rewards")
    val availableRewards: Long,
    @Json(name = "base_rate")
    val baseRate: Double,
    @Json(name = "bonus_rate")
    val bonusRate: Double,
    @Json(name = "date_created")
    val dateCreated: String,
    @Json(name = "date_updated")
    val dateUpdated: String,
    @Json(name = "earned_rewards")
    val earnedRewards: Long,
    @Json(name = "level")
    val level: String,
    @Json(name = "program_type")
    val programType: String,
    @Json(name = "redeemed_rewards")
    val redeemedRewards: Long
)
