/*
 * Variables nested in GraphQLStartWorkflowQuery, which Moshi writes as the product identifiers,
 * workflowName and params, a JSON object whose values are all strings.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLStartWorkflowVariables(
    @Json(name = "productUUID")
    val productUUID: String,
    @Json(name = "productType")
    val productType: String,
    @Json(name = "workflowName")
    val workflowName: String,
    @Json(name = "params")
    val params: Map<String, String>
)
