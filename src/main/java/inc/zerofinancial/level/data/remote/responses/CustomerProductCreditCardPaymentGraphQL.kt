/*
 * Describes one payment read from JSON through Moshi, including its amount and paying account, and
 * can be passed wherever a CustomerPaymentGraphQL is expected.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductCreditCardPaymentGraphQL(
    @Json(name = "id")
    val id: String?,

    @Json(name = "date")
    val date: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "origin")
    val origin: String?,

    @Json(name = "payment_method")
    val paymentMethod: String?,

    @Json(name = "confirmationID")
    val confirmationID: String?,

    @Json(name = "amount")
    val amount: CustomerProductAmountGraphQL?,

    @Json(name = "paymentAccount")
    val paymentAccount: CustomerProductPaymentBankAccountGraphQL?,
):CustomerPaymentGraphQL
