/*
 * A record with an id, the GraphQL "__typename" as typeName, and a workflow read from the key
 * "getWorkflow".
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class MyDataGraphQL(
    @Json(name = "id") val id: String?,
    @Json(name = "__typename") val typeName: String?,
    @Json(name="getWorkflow") val workflow: WorkflowDataGraphQL?
)
