/*
 * Header, content and footer text from a GraphQL workflow response, usable wherever IWorkflowData
 * is expected.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

data class WorkflowDataPointsGraphQL(
    @Json(name = "content") val content: String?,
    @Json(name = "__typename") val typeName: String?,
    @Json(name = "footer") val footer: String?,
    @Json(name = "header") val header: String?,
) : IWorkflowData
