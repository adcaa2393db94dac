/*
 * Groups a cash-advance eligibility answer, its reason, any active advance and the list of
 * programs. Every field is nullable and defaults to null, so the class can be built with any
 * subset of them.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CashAdvance(
    @Json(name = "eligibility")
    val eligibility: String? = null,
    @Json(name = "eligibility_reason")
    val eligibilityReason: String? = null,
    @Json(name = "active_cash_advance")
    val activeCashAdvance: ActiveCashAdvance? = null,
    @Json(name = "cash_advance_programs")
    val cashAdvancePrograms: List<CashAdvanceProgram>? = null
)
