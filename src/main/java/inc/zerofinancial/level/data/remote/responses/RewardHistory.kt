/*
 * Describes one reward redemption record decoded from JSON by Moshi, with each property bound to
 * its snake_case key through @Json.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields, including none.
 */
data class RewardHistory(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "first_data_account_reference")
    val firstDataAccountReference: String? = null,
    @Json(name = "amount_to_redeem")
    val amountToRedeem: Int? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "confirmation_id")
    val confirmationId: String? = null,
    @Json(name = "order_number")
    val orderNumber: String? = null,
    @Json(name = "remaining_reward_points")
    val remainingRewardPoints: Int? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null
)
