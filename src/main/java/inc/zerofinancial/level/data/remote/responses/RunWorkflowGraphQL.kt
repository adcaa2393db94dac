/*
 * Top-level response pairing the nested GraphQL data tree with a nullable refresh token.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RunWorkflowGraphQL(
	@Json(name = "data")
	val data: RunWorkflowDataGraphQL?,
	@Json(name = "refreshToken")
	val refreshToken: String?
) : WorkflowGraphQLData
