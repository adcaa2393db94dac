/*
 * Forms the GraphQL request body for card activation from the query text, the operation name and
 * variables that wrap an ActivateCardInput.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLActivateCreditCardQuery(
    @Json(name = "query") val query: String,
    @Json(name = "variables") val variables: GraphQLActivateCreditCardVariables,
    @Json(name = "operationName") val operationName: String,
)
