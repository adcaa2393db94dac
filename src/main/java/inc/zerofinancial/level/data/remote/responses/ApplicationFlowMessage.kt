/*
 * Pairs an optional flow outcome with an optional token, both nullable.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ApplicationFlowMessage(
    @param:Json(name = "outcome") val outcome: String?,
    @param:Json(name = "token") val appFlowToken: ApplicationFlowToken?
)
