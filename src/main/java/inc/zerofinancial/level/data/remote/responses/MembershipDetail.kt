/*
 * Membership offer read by Moshi, with each property bound to the JSON key of the same name.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Only agreementURL and verboseIdentifier are nullable; the other four fields are declared
 * non-null.
 */
data class MembershipDetail(
    @Json(name = "agreementURL")
    val agreementURL: String?,
    @Json(name = "buttonTitle")
    val buttonTitle: String,
    @Json(name = "fee")
    val fee: Int,
    @Json(name = "programType")
    val programType: String,
    @Json(name = "programUUID")
    val programUUID: String,
    @Json(name = "verboseIdentifier")
    val verboseIdentifier: String?
)
