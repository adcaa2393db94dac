/*
 * Moshi maps this redemption request to snake_case JSON keys; every field defaults to null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RedeemRewardsBody(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "amount_to_redeem")
    val amountToRedeem: Int? = null,
    @Json(name = "correlation_id")
    val correlationId: String? = null
)
