/*
 * Moshi model of a referral program's state, nesting a ReferralCount tally and ReferralShareInfo
 * share details; all nine fields are nullable with null defaults.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Dates and the maxed-out flag stay as raw strings; nothing here parses them.
 */
data class ReferralProgram(
    @Json(name = "referral_count")
    val referralCount: ReferralCount? = null,
    @Json(name = "qualified_referral_count")
    val qualifiedReferralCount: Int? = null,
    @Json(name = "referral_bonus_maxed_out")
    val referralBonusMaxedOut: String? = null,
    @Json(name = "date_created")
    val dateCreated: String? = null,
    @Json(name = "date_updated")
    val dateUpdated: String? = null,
    @Json(name = "qualify_date")
    val qualifyDate: String? = null,
    @Json(name = "total_referrals")
    val totalReferrals: Int? = null,
    @Json(name = "max_referrals")
    val maxReferrals: Int? = null,
    @Json(name = "share_info")
    val shareInfo: ReferralShareInfo? = null
)
