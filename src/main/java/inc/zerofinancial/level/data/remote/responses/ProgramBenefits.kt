/*
 * Wraps the nullable program_benefit_breakdown array as ProgramBenefitBreakdown entries.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ProgramBenefits(
    @Json(name = "program_benefit_breakdown")
    val programBenefitBreakdowns: List<ProgramBenefitBreakdown>?
)
