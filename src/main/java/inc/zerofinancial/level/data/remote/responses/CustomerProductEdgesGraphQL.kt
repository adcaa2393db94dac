/*
 * Wraps a nullable list of product nodes under the edges key.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductEdgesGraphQL(
    @Json(name = "edges")
    val edges: List<CustomerProductNodeGraphQL>?
)
