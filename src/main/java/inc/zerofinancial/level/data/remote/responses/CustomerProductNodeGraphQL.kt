/*
 * Wraps one nullable customer product under the JSON key node.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductNodeGraphQL(
    @Json(name = "node")
    val node: CustomerProductGraphQL?
)
