/*
 * Carries a settlement status read from a GraphQL response.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Absent keys fall back to false for both flags and to null for the remaining amount.
 */
data class SettlementGraphQL(
    @Json(name = "inSettlement") val inSettlement: Boolean? = false,
    @Json(name = "isCompleted") val isCompleted: Boolean? = false,
    @Json(name = "amountDueRemaining") val amountDueRemaining: CustomerProductAmountGraphQL? = null
)
