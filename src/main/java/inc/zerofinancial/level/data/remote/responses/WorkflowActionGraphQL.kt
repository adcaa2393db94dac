/*
 * Holds one workflow action read from a GraphQL response, including its __typename, with every
 * field nullable, and can be passed wherever IWorkflowData is expected.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

data class WorkflowActionGraphQL(
        @Json(name = "displayName") val displayName: String?,
        @Json(name = "isFinish") val isFinish: Boolean?,
        @Json(name = "name") val name: String?,
        @Json(name = "opts") val opts: WorkflowOptGraphQL?,
        @Json(name = "secondary") val secondary: Boolean?,
        @Json(name = "__typename") val typeName: String?
) : IWorkflowData
