/*
 * Moshi model holding a nullable amount and a nullable credit limit, both of the same amount type.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerApplicationProductGraphQL(
    @Json(name = "amount")
    val amount: CustomerProductAmountGraphQL?,
    @Json(name = "creditLimit")
    val creditLimit: CustomerProductAmountGraphQL?
)
