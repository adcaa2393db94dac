/*
 * Records how an external account is assessed for a cash-advance program: its uuid, the program, a
 * qualification state, and an eligibility answer with its reason. Every field is nullable with a
 * null default.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CashAdvanceExternalAccountAssessment(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "cash_advance_program")
    val cashAdvanceProgram: CashAdvanceProgram? = null,
    @Json(name = "qualification_state")
    val qualificationState: String? = null,
    @Json(name = "eligibility")
    val eligibility: String? = null,
    @Json(name = "eligibility_reason")
    val eligibilityReason: String? = null
)
