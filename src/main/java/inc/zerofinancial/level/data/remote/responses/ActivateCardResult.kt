/*
 * Holds a card activation outcome: a success flag, a non-null error list and an optional mutation
 * id.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ActivateCardResult(
    @Json(name = "clientMutationId")
    val clientMutationId: String?,
    @Json(name = "errors")
    val errors: List<ActivateCardError>,
    @Json(name = "success")
    val success: Boolean
)
