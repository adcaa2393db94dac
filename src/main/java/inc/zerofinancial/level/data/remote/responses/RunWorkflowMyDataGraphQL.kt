/*
 * Innermost layer: the "workflow" key is read into workflowData, alongside the GraphQL __typename.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RunWorkflowMyDataGraphQL(
	@Json(name = "workflow")
	val workflowData: WorkflowDataGraphQL?,
	@Json(name = "__typename")
	val typeName: String?
)
