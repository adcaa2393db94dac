/*
 * One workflow input, which Moshi writes as a JSON object of two strings, name and value.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLWorkflowInput(
    @Json(name = "name")
    val name: String,
    @Json(name = "value")
    val value: String
)
