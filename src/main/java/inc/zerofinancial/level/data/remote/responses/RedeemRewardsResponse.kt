/*
 * Moshi-parsed redemption reply; each field stays null when its key is missing.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RedeemRewardsResponse(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "enqueued")
    val enqueued: Boolean? = null
)
