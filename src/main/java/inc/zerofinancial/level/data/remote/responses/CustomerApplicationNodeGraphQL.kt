/*
 * Wraps one edge's node, linking the edges list to each application.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerApplicationNodeGraphQL(
    @Json(name = "node")
    val node: CustomerApplicationGraphQL?
)
