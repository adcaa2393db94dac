/*
 * Moshi maps the snake_case JSON keys into a workflow record that the workflow UI receives as
 * IWorkflowData.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

/**
 * Name and type are non-null, but both case fields may be absent; every property is a var, so
 * mutating one changes equality and hashCode.
 */
data class WorkflowCase(
    @Json(name = "workflow_name") var workflowName: String,
    @Json(name = "workflow_type") var workflowType: String,
    @Json(name = "active_case") var activeCase: String?,
    @Json(name = "available_cases") var availableCases: List<String>?
) : IWorkflowData
