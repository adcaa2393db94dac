/*
 * Moshi decodes a GraphQL workflow node, with its identifiers, state and steps, and the workflow
 * UI receives it as IWorkflowData.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

/**
 * A steps list and a single step sit side by side, and every property is nullable, so absent keys
 * decode to null.
 */
data class WorkflowDataGraphQL(
    @Json(name = "id") val id: String?,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "__typename") val typeName: String?,
    @Json(name = "steps") val steps: List<WorkflowStepGraphQL>?,
    @Json(name = "step") val step: WorkflowStepGraphQL?,
) : IWorkflowData
