/*
 * GraphQL request body whose variables carry a single UUID; Moshi's generated adapter maps each
 * property to its named JSON key.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLLoanProductQuery(
        @Json(name = "query")
        val query: String,
        @Json(name = "variables")
        val variables: GraphQLLoanProductVariables,
        @Json(name = "operationName")
        val operationName: String
)
