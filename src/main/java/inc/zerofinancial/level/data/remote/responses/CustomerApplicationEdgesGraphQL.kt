/*
 * Wraps a GraphQL edges list of application nodes; the list itself may be null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerApplicationEdgesGraphQL(
    @Json(name = "edges")
    val edges: List<CustomerApplicationNodeGraphQL>?
)
