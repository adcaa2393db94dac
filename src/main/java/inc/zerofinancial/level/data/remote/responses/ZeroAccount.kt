/*
 * Maps an account JSON object through Moshi, renaming snake_case keys to camelCase properties.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Because uuid, ddaAccountUUID and both dates are non-null, a response missing them fails to
 * decode, and the dates stay raw strings.
 */
data class ZeroAccount(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "odfi_debit_block") val isOdfiDebitBlocked: Boolean?,
    @Json(name = "dda_account_uuid") val ddaAccountUUID: String,
    @Json(name = "account_number") val accountNumber: String?,
    @Json(name = "routing_number") val routingNumber: String?,
    @Json(name = "date_created") val dateCreated: String,
    @Json(name = "date_updated") val dateUpdated: String
)
