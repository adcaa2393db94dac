/*
 * Moshi reads one reward amount from the "rewardValue" key; it stays null when absent.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditCardRewardsByTimeframeSummaryDetail(
    @Json(name = "rewardValue")
    val rewardValue: Double? = null
)
