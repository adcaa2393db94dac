/*
 * Moshi model of one scheduled payoff quote; only amount is parsed into a nested type, while the
 * ids, payment method and scheduled date stay raw nullable strings.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductLoanPayoffScheduledQuoteGraphQL(
    @Json(name = "amount") val amount: CustomerProductAmountGraphQL? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "paymentId") val paymentId: String? = null,
    @Json(name = "paymentMethod") val paymentMethod: String? = null,
    @Json(name = "paymentScheduledDate") val paymentScheduledDate: String? = null,
)
