/*
 * Moshi model that carries only the uuid of the payment referenced by a loan task.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerLoanTaskPaymentGraphQL(
    @Json(name = "uuid")
    val uuid: String?
)
