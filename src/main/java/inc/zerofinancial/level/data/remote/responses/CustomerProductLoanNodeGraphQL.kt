/*
 * Holds one edge's node, a loan payment that may be null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductLoanNodeGraphQL(
    @Json(name = "node")
    val node: CustomerProductLoanPaymentGraphQL?,
)
