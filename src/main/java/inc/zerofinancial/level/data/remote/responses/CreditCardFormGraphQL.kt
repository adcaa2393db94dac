/*
 * Holds one JSON response object that Moshi fills by matching each @Json name to a constructor
 * parameter. As a data class it gets value equality, hashCode and copy() from its fields.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditCardFormGraphQL(
    @Json(name = "userToken") val userToken: String?,
    @Json(name = "payment_method_key") val paymentMethodKey: String?,
    @Json(name = "paymentGatewayUrl") val paymentGatewayUrl: String?,
    @Json(name = "customerName") val customerName: String?,
    @Json(name = "customerID") val customerID: Long?,
    @Json(name = "financialOwner") val financialOwner: String?,
    @Json(name = "payment_date") val paymentDate: String?,
    @Json(name = "cvv_label") val cvvLabel: String?,
    @Json(name = "card_number_label") val cardNumberLabel: String?,
    @Json(name = "account_reference") val accountReference: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "origin") val origin: String?,
    @Json(name = "token_count") val tokenCount: Int?,
    @Json(name = "is_eligible_for_workflow_on_dash") val isEligibleForWorkflowOnDash: Boolean?
)
