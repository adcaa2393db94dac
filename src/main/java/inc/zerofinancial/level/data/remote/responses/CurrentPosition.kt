/*
 * Holds the credit and DDA balances together with a Long dse_current_position value.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Only dseCurrentPosition may be null; both balance objects are declared non-null.
 */
data class CurrentPosition(
    @Json(name = "credit_balance")
    val creditBalance: CreditBalance,
    @Json(name = "dda_balance")
    val ddaBalance: DdaBalance,
    @Json(name = "dse_current_position")
    val dseCurrentPosition: Long?
)
