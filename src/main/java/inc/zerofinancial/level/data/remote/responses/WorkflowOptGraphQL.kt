/*
 * Moshi maps workflow option flags from GraphQL JSON; the Json annotations keep the snake_case and
 * lowercase keys.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

data class WorkflowOptGraphQL(
    @Json(name = "hidden") val hidden: Any?,
    @Json(name = "is_finish") val is_finish: Boolean?,
    @Json(name = "formnovalidate") val formnovalidate: String?,
) : IWorkflowData
