/*
 * GraphQL request body that Moshi writes as query, variables and operationName, where the
 * variables carry a previous state, an action and inputs.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLRunWorkflowQuery(
        @Json(name = "query")
        val query: String,
        @Json(name = "variables")
        val variables: GraphQLRunWorkflowVariables,
        @Json(name = "operationName")
        val operationName: String
)
