/*
 * Wraps the reward_redemptions JSON array as a nullable list of RewardHistory.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RewardHistoryResponse(
    @Json(name = "reward_redemptions")
    val rewardRedemptions: List<RewardHistory>? = null
)
