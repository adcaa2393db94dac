/*
 * Describes a rewards program's rates, reward totals, level and dates as decoded from JSON by
 * Moshi, and embeds one RewardsLevelCount object.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Unlike RewardHistory, every property is non-nullable with no default, so all thirteen values
 * must be given; the three rates are Double, the five reward totals are Long and both dates stay
 * raw strings.
 */
data class RewardsProgram(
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
    @Json(name = "expired_rewards")
    val expiredRewards: Long,
    @Json(name = "level")
    val level: String,
    @Json(name = "pending_rewards")
    val pendingRewards: Long,
    @Json(name = "program_type")
    val programType: String,
    @Json(name = "redeemed_rewards")
    val redeemedRewards: Long,
    @Json(name = "rewards_level_count")
    val rewardsLevelCount: RewardsLevelCount
)
