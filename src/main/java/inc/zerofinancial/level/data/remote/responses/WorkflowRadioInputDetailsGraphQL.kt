/*
 * Moshi maps one workflow radio choice's details from GraphQL JSON: header, subheader and footer
 * texts, data points and an optional nested input.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

data class WorkflowRadioInputDetailsGraphQL(
    @Json(name = "header") val header: String?,
    @Json(name = "subheader") val subHeader: String?,
    @Json(name = "footer") val footer: String?,
    @Json(name = "dataPoints") val dataPoints: List<WorkflowDataPointsGraphQL>?,
    @Json(name = "headerPill") val headerPill: Any?,
    @Json(name = "input") val input: WorkflowInputGraphQL?,
    @Json(name = "__typename") val typeName: String?,
) : IWorkflowData
