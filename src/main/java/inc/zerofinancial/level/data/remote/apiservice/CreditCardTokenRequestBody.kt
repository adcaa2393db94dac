/*
 * Moshi request body that maps each Kotlin property to a snake_case JSON key, so renaming a
 * property leaves the wire format unchanged, while editing a @Json name changes it.
 */
package inc.zerofinancial.level.data.remote.apiservice

import com.squareup.moshi.Json

data class CreditCardTokenRequestBody(
    @Json(name = "individual_name")
    val name: String,
    @Json(name = "card_number")
    val cardNumber: String,
    @Json(name = "expiration")
    val expiration: String,
    @Json(name = "security_code")
    val securityCode: String,
    @Json(name = "zipcode")
    val zipcode: String,
    @Json(name = "customer_id")
    val customerId: Long,
    @Json(name = "financial_owner")
    val financialOwner: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "payment_date")
    val paymentDate: String,
    @Json(name = "payment_method_key")
    val paymentMethodKey: String,
    @Json(name = "token_count")
    val tokenCount: Int,
    @Json(name = "recurring")
    val recurring: Boolean,
    @Json(name = "origin")
    val origin: String,
    @Json(name = "account_reference")
    val accountReference: String
)
