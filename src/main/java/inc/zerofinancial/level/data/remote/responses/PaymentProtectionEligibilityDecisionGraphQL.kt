/*
 * Eligibility result; eligible defaults to null, which is kept distinct from an explicit false.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class PaymentProtectionEligibilityDecisionGraphQL(
    @Json(name = "eligible") val eligible: Boolean? = null
)
