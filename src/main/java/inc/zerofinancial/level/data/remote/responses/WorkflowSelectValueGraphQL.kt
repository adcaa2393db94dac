/*
 * Holds one option of a select input, decoded by Moshi from displayValue, value and __typename.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

/**
 * Carries no details, unlike a radio choice.
 */
data class WorkflowSelectValueGraphQL constructor(
    @Json(name = "__typename") val typeName: String?,
    @Json(name = "displayValue") val displayValue: String?,
    @Json(name = "value") val value: String?
) : IWorkflowData
