/*
 * Holds one radio choice as decoded by Moshi: the shown text, the submitted value and optional
 * details.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

/**
 * Implementing IWorkflowData lets a choice be treated as workflow data.
 */
data class WorkflowRadioInputValueAndDetailsGraphQL constructor(
    @Json(name = "displayValue") val displayValue: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "details") val details: WorkflowRadioInputDetailsGraphQL?,
    @Json(name = "__typename") val typeName: String?
) : IWorkflowData
