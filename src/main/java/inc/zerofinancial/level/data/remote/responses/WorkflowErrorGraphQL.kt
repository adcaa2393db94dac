/*
 * Moshi maps one workflow error from GraphQL JSON, where __typename names the GraphQL type; every
 * field is nullable.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

data class WorkflowErrorGraphQL(
    @Json(name = "input") val inputName: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "__typename") val typeName: String?,
) : IWorkflowData
