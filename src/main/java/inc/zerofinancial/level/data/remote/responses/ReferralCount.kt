/*
 * Per-year referral tally nested in ReferralProgram; unlike the other models, its five fields are
 * non-null and have no defaults.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ReferralCount(
    @Json(name = "earned_credits")
    val earnedCredits: Long,
    @Json(name = "earned_level")
    val earnedLevel: String,
    @Json(name = "qualified_referral_total")
    val qualifiedReferralTotal: Long,
    @Json(name = "referral_total")
    val referralTotal: Int,
    @Json(name = "year")
    val year: Int
)
