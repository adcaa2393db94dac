/*
 * Moshi model for one loan task, with its amount, status and a reference to its payment.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Unlike the camelCase keys beside it, createdAt reads the snake_case key "created_at"; dates stay
 * as unparsed strings.
 */
data class CustomerLoanTaskGraphQL(
    @Json(name = "id")
    val id: String?,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "amount")
    val amount: CustomerProductAmountGraphQL?,
    @Json(name = "effDate")
    val effDate: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "payment")
    val payment: CustomerLoanTaskPaymentGraphQL?
)
