/*
 * Share code, link and text for a referral; nullable but, unlike ReferralProgram, without
 * defaults.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ReferralShareInfo(
    @Json(name = "share_code")
    val shareCode: String?,
    @Json(name = "share_link")
    val shareLink: String?,
    @Json(name = "share_text")
    val shareText: String?
)
