/*
 * GraphQL request body whose variables are a GraphQLStartUserLevelWorkflowVariables; since every
 * property is non-null, Moshi's generated adapter rejects JSON missing any of the three keys when
 * reading.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLStartUserLevelWorkflowQuery(
        @Json(name = "query")
        val query: String,
        @Json(name = "variables")
        val variables: GraphQLStartUserLevelWorkflowVariables,
        @Json(name = "operationName")
        val operationName: String
)
