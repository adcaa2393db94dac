/*
 * Holds one cash advance with its dates kept as unparsed strings. Every field is nullable and
 * defaults to null, so any value may be absent.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The amount is whole cents, so 2500 means 25.00.
 */
data class ActiveCashAdvance(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "amount_in_cents") val amountInCents: Long? = null,
    @Json(name = "cash_advance_datetime_string") val cashAdvanceDate: String? = null,
    @Json(name = "payment_due_datetime_string") val paymentDueDate: String? = null,
)
