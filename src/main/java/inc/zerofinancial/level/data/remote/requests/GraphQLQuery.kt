/*
 * GraphQL request body in the same three-field shape as the others, but its variables field is
 * typed as EmptyData instead of an operation-specific class.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLQuery (
        @Json(name = "query")
        val query: String,
        @Json(name = "variables")
        val variables: EmptyData,
        @Json(name = "operationName")
        val operationName: String
)
