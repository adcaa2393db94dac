/*
 * Describes one autopay setup, with Moshi mapping its snake_case JSON keys onto Kotlin properties.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The amount and date fields are typed Any?, so callers must cast them before use, unlike the
 * other typed fields.
 */
data class AutopayConfig(
    @Json(name = "amount_in_cents")
    val amountInCents: Any?,
    @Json(name = "autopay_date")
    val autopayDate: Any?,
    @Json(name = "external_account_uuid")
    val externalAccountUuid: String,
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "transfer_amount")
    val transferAmount: String,
    @Json(name = "transfer_frequency")
    val transferFrequency: String,
    @Json(name = "uuid")
    val uuid: String
)
