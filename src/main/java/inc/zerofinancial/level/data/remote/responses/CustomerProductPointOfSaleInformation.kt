/*
 * Holds point-of-sale details read through Moshi; every field, including the nested refund,
 * dispute and amount objects, is nullable with a null default.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductPointOfSaleInformation(
    @Json(name="merchantName") val merchantName: String? = null,
    @Json(name="refund") val refund: CustomerProductRefund? = null,
    @Json(name="dispute") val dispute: CustomerProductDispute? = null,
    @Json(name="adjustedLoanAmount") val adjustedLoanAmount: CustomerProductAmountGraphQL? = null,
)
