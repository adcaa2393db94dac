/*
 * Decodes one workflow step with Moshi, covering its inputs, actions, errors and exit handling,
 * each read from the matching JSON key.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

/**
 * Because opts is typed Any?, Moshi leaves it as a generic map, list or primitive, and inputs need
 * a polymorphic adapter since WorkflowInputGraphQL is an interface.
 */
data class WorkflowStepGraphQL constructor(
    @Json(name  ="id") val id: String?,
    @Json(name  ="actions") val actions: List<WorkflowActionGraphQL>?,
    @Json(name  ="error") val error: String?,
    @Json(name  ="errors") val errors: List<WorkflowErrorGraphQL>?,
    @Json(name  ="inputs") val inputs: List<WorkflowInputGraphQL>?,
    @Json(name  ="name") val name: String?,
    @Json(name  ="opts") val opts: Any?,
    @Json(name  ="script") val script: String?,
    @Json(name  ="uuid") val uuid: String?,
    @Json(name  ="onExit") val onExit: WorkflowOnEditGraphQL?,
    @Json(name = "__typename") val typeName: String?
) : IWorkflowData
