/*
 * Holds one named fee with its amount in whole cents, decoded from JSON by Moshi.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditCardTrxFee(
    @Json(name = "name") val name: String?,
    @Json(name = "amount_in_cents") val amountInCents: Long?,
    @Json(name = "description") val description: String?
)
