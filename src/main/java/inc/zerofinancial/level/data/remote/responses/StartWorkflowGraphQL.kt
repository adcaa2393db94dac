/*
 * Decodes a workflow start result, pairing its data with an optional refresh token, as a
 * WorkflowGraphQLData.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class StartWorkflowGraphQL(
    @Json(name = "data") val data: StartWorkflowDataGraphQL?,
    @Json(name = "refreshToken") val refreshToken: String?
) : WorkflowGraphQLData
