/*
 * Holds one optional code and description pair, listed inside EligibilityResponse.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class Disqualifier(
    @Json(name = "code")
    val code: String? = null,

    @Json(name = "description")
    val description: String? = null
)
