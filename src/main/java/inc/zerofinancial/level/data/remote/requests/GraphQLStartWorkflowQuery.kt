/*
 * Full GraphQL request body, with the query text, the nested GraphQLStartWorkflowVariables, and
 * operationName to choose which operation in the query runs.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLStartWorkflowQuery(
    @Json(name = "query")
    val query: String,
    @Json(name = "variables")
    val variables: GraphQLStartWorkflowVariables,
    @Json(name = "operationName")
    val operationName: String
)
