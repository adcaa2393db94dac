/*
 * Wraps the GraphQL "workflows" object; the field stays nullable when it is missing.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RunWorkflowDataGraphQL(
	@Json(name = "workflows")
	val workflows: RunWorkflowsDataGraphQL?
)
