/*
 * Nests the activation input under the single GraphQL variable key input.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLActivateCreditCardVariables(
    @Json(name = "input") val input: ActivateCardInput,
)
