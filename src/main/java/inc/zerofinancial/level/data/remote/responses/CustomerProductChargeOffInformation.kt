/*
 * Holds a product's charge-off details as read from JSON through Moshi: two flags that default to
 * false, plus nullable charged-off and recovered amounts.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductChargeOffInformation(
    @Json(name = "operationallyChargedOff")
    val operationallyChargedOff: Boolean? = false,
    @Json(name = "operationsChargeOffAmount")
    val operationsChargeOffAmount: CustomerProductAmountGraphQL? = null,
    @Json(name = "operationsRecoveredAmount")
    val operationsRecoveredAmount: CustomerProductAmountGraphQL? = null,
    @Json(name = "disableMakePayment")
    val disableMakePayment: Boolean? = false
)
