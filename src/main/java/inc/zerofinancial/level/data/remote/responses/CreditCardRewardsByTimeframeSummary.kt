/*
 * Wraps one timeframe's detail under the JSON key "summary".
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditCardRewardsByTimeframeSummary(
    @Json(name = "summary") val summary: CreditCardRewardsByTimeframeSummaryDetail? = null,
)
