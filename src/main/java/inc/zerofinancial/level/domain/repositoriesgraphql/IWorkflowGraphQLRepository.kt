/*
 * Declares two suspend calls that start and then run a named GraphQL workflow. Each call emits its
 * typed response through a Flow of Result. Running a workflow takes a previous state string, an
 * action and a list of inputs.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.RunWorkflowGraphQL
import inc.zerofinancial.level.data.remote.responses.StartWorkflowGraphQL
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IWorkflowGraphQLRepository {

    suspend fun runWorkflow(
        operationName: String,
        previousState: String,
        action: String,
        inputs:List<GraphQLWorkflowInput>
    ): Flow<Result<RunWorkflowGraphQL>>

    /**
     * extraParams defaults to an empty map, so callers without extra parameters can omit it.
     */
    suspend fun startWorkflow(
        operationName: String,
        productUuid: String,
        productType: String,
        workflowName: String,
        extraParams: Map<String, String> = mapOf(),
    ): Flow<Result<StartWorkflowGraphQL>>
}
