/*
 * Exposes workflow start and run operations as use cases. Every argument is forwarded by name to
 * the injected GraphQL repository, and its Flow is returned unchanged, so loading, success and
 * error states are whatever the repository emits.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.RunWorkflowGraphQL
import inc.zerofinancial.level.data.remote.responses.StartWorkflowGraphQL
import inc.zerofinancial.level.domain.repositoriesgraphql.IWorkflowGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

// Delegates workflow start/run calls to the GraphQL workflow repository.
class WorkflowUseCasesImpl @Inject constructor(
    private val workflowRepo: IWorkflowGraphQLRepository,
) : IWorkflowUseCases {

    /**
     * Starting needs a product UUID, a product type and a workflow name; extraParams is forwarded
     * as given.
     */
    override suspend fun startWorkflow(
        operationName: String,
        productUuid: String,
        productType: String,
        workflowName: String,
        extraParams: Map<String, String>,
    ): Flow<Result<StartWorkflowGraphQL>> = workflowRepo.startWorkflow(
        operationName = operationName,
        productUuid = productUuid,
        productType = productType,
        workflowName = workflowName,
        extraParams = extraParams,
    )

    /**
     * Running takes the previousState string, an action and a list of inputs, and passes all of
     * them through without checks.
     */
    override suspend fun runWorkflow(
        operationName: String,
        previousState: String,
        action: String,
        inputs: List<GraphQLWorkflowInput>,
    ): Flow<Result<RunWorkflowGraphQL>> = workflowRepo.runWorkflow(
        operationName = operationName,
        previousState = previousState,
        action = action,
        inputs = inputs,
    )
}
