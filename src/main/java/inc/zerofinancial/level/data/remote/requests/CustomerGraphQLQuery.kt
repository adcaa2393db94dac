/*
 * Wraps GraphQL query text, its statement variables and an operation name into one request body.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerGraphQLQuery(
    @Json(name = "query") val query : String,
    @Json(name = "variables") val variables : StatementVariables,
    @Json(name = "operationName") val operationName : String,
)
