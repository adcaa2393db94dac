/*
 * Holds GraphQL variables, which Moshi's generated adapter writes as JSON with workflowName and a
 * flat string-keyed params map.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLStartUserLevelWorkflowVariables(
    @Json(name = "workflowName")
    val workflowName: String,
    @Json(name = "params")
    val params: Map<String, String>
)
