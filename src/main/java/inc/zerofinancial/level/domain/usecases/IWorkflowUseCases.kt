/*
 * Declares use cases that start and advance workflows, each returning a Flow of Result that wraps
 * a GraphQL response model.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.RunWorkflowGraphQL
import inc.zerofinancial.level.data.remote.responses.StartWorkflowGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IWorkflowUseCases {
    /**
     * The extra parameters default to an empty map, so callers may omit them.
     */
    suspend fun startWorkflow(
        operationName: String,
        productUuid: String,
        productType: String,
        workflowName: String,
        extraParams: Map<String, String> = emptyMap()
    ): Flow<Result<StartWorkflowGraphQL>>

    /**
     * Advancing takes a previous state string, an action and a list of inputs, rather than the
     * product fields used to start.
     */
    suspend fun runWorkflow(
        operationName: String,
        previousState: String,
        action: String,
        inputs: List<GraphQLWorkflowInput>,
    ): Flow<Result<RunWorkflowGraphQL>>

}
