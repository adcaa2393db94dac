/*
 * Holds a customer's eligibility answer, with any reasons against it carried as a list of
 * Disqualifier entries.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class EligibilityResponse(
    @Json(name = "customer_uuid")
    val customerUuid: String? = null,

    @Json(name = "eligible")
    val eligible: Boolean? = null,

    @Json(name = "disqualifiers")
    val disqualifiers: List<Disqualifier>? = null
)
