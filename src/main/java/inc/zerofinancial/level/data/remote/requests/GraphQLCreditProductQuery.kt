/*
 * Forms a GraphQL request body that pairs query text and an operation name with credit product
 * variables.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLCreditProductQuery(
    @Json(name = "query") val query: String,
    @Json(name = "variables") val variables: GraphQLCreditProductVariables,
    @Json(name = "operationName") val operationName: String,
)
