/*
 * Moshi response model for a fee-free overdraft program, decoded from snake_case JSON keys.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every field is nullable, so missing keys decode to null; the credit line is in whole cents.
 */
data class FeeFreeOverdraftProgram(
    @Json(name = "overdraft_line_of_credit_in_cents") val overdraftAmountInCents: Long?,
    @Json(name = "can_enroll") val canEnroll: Boolean?,
    @Json(name = "can_unenroll") val canUnenroll: Boolean?,
    @Json(name = "state") val state: String?,
    @Json(name = "state_last_updated") val stateLastUpdated: String?
)
