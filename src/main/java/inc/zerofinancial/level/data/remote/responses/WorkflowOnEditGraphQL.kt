/*
 * Moshi maps a workflow edit prompt from GraphQL JSON: its message, confirm and cancel labels, all
 * nullable.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

data class WorkflowOnEditGraphQL(
    @Json(name = "text") val text: String?,
    @Json(name = "confirmationText") val confirmationText: String?,
    @Json(name = "cancelText") val cancelText: String?,
    @Json(name = "__typename") val typeName: String?,
) : IWorkflowData
