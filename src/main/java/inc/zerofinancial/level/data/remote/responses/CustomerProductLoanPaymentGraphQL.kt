/*
 * Models one loan payment node as parsed by Moshi from GraphQL JSON, reached through the edges
 * list and then each edge's node. Every field is nullable, so callers must handle values that are
 * absent or null; the five amount fields share one amount type.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Two JSON keys are renamed: isScheduled fills wasScheduled and isPayoffPayment fills isPayoff.
 * The flags default to false and method to null only when those arguments are left out.
 */
data class CustomerProductLoanPaymentGraphQL(
    @Json(name = "id")
    val id: String?,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "effDate")
    val effDate: String?,
    @Json(name = "origin")
    val origin: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "isComplete")
    val isComplete: Boolean? = false,
    @Json(name = "wasReturned")
    val wasReturned: Boolean? = false,
    @Json(name = "wasCanceled")
    val wasCanceled: Boolean? = false,
    @Json(name = "isScheduled")
    val wasScheduled: Boolean? = false,
    @Json(name = "canCancel")
    val canCancel: Boolean? = false,
    @Json(name = "canUpdate")
    val canUpdate: Boolean? = false,
    @Json(name = "isFuture")
    val isFuture: Boolean? = false,
    @Json(name = "isPayoffPayment")
    val isPayoff: Boolean? = false,
    @Json(name = "method")
    val method: String? = null,
    @Json(name = "amount")
    val amount: CustomerProductAmountGraphQL?,
    @Json(name = "originalAmount")
    val originalAmount: CustomerProductAmountGraphQL?,
    @Json(name = "feesAmount")
    val feesAmount: CustomerProductAmountGraphQL?,
    @Json(name = "interestAmount")
    val interestAmount: CustomerProductAmountGraphQL?,
    @Json(name = "principalAmount")
    val principalAmount: CustomerProductAmountGraphQL?,
): CustomerPaymentGraphQL {

}
