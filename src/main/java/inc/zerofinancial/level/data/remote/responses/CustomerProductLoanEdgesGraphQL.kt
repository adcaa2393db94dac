/*
 * Wraps a nullable list of loan payment edges from a GraphQL response.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductLoanEdgesGraphQL(
    @Json(name = "edges")
    val edges: List<CustomerProductLoanNodeGraphQL>?,
)
