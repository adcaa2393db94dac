/*
 * Variables for the run-workflow request: a previous state string, an action string and a list of
 * GraphQLWorkflowInput, each written under its own key.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLRunWorkflowVariables (
        @Json(name = "previousState")
        val previousState: String,
        @Json(name = "action")
        val action: String,
        @Json(name = "inputs")
        val inputs: List<GraphQLWorkflowInput>
)
