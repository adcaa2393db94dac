/*
 * Holds one GraphQL result that pairs an id with a bank account and a credit card product.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The JSON key getProduct is read into product.
 */
data class CreditProductMyDataGraphQL(
    @Json(name = "id")
    val id: String?,
    @Json(name = "bankAccount")
    val bankAccount: BankAccountGraphQL?,
    @Json(name = "getProduct")
    val product: CustomerProductCreditCardGraphQL?
)
