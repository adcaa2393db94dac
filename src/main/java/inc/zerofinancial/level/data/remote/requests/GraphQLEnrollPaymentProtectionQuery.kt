/*
 * Request body for a GraphQL call, written by Moshi as the usual query, variables and
 * operationName JSON fields.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLEnrollPaymentProtectionQuery(
        @Json(name = "query")
        val query: String,
        @Json(name = "variables")
        val variables: GraphQLEnrollPaymentProtectionVariables,
        @Json(name = "operationName")
        val operationName: String
)
