/*
 * Bundles the cardholder name, card details, zipcode and a payment method key for a card token
 * request.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json

data class CreditCardTokenQuery(
    @Json(name = "individual_name") val name: String,
    @Json(name = "card_number") val cardNumber: String,
    @Json(name = "expiration") val expirationDate: String,
    @Json(name = "security_code") val securityCode: String,
    @Json(name = "zipcode") val zipcode: String,
    @Json(name = "payment_method_key") val paymentMethodKey: String,
)
