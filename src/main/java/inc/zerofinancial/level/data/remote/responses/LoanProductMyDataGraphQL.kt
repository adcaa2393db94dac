/*
 * A record with an id, a bank account and a product, where the JSON key "getProduct" fills the
 * product field.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class LoanProductMyDataGraphQL(
    @Json(name = "id") val id: String?,
    @Json(name = "bankAccount") val bankAccount: BankAccountGraphQL?,
    @Json(name = "getProduct") val product : CustomerProductLoanGraphQL?
)
