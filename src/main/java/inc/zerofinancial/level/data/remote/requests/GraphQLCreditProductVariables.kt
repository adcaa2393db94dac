/*
 * Holds the GraphQL variables for the credit product query, a uuid and a statement date that may
 * be null.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLCreditProductVariables(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "statementDate") val statementDate: String?,
)
