/*
 * Middle layer: the JSON key "runWorkflow" maps to the property named workflow, plus __typename.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RunWorkflowsDataGraphQL(
	@Json(name = "runWorkflow")
	val workflow: RunWorkflowMyDataGraphQL?,
	@Json(name = "__typename")
	val typeName: String?
)
