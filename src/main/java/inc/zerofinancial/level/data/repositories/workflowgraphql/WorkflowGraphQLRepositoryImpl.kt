/*
 * Turns the remote GraphQL workflow calls into flows of domain Result values. Each method builds a
 * cold flow that, when collected, takes the data source from the factory, makes one call and emits
 * exactly one Result. That Result is Success with the body when xIsValid passes, and otherwise an
 * HttpError wrapping the error body text. Nothing runs until collection, each collection repeats
 * the call, and exceptions from the call reach the collector.
 */
package inc.zerofinancial.level.data.repositories.workflowgraphql

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.RunWorkflowGraphQL
import inc.zerofinancial.level.data.remote.responses.StartWorkflowGraphQL
import inc.zerofinancial.level.domain.repositoriesgraphql.IWorkflowGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WorkflowGraphQLRepositoryImpl @Inject constructor(
    private val dataSourceFactory: IWorkflowGraphQLDataSourceFactory,
): IWorkflowGraphQLRepository {
    override suspend fun runWorkflow(
        operationName: String,
        previousState: String,
        action: String,
        inputs: List<GraphQLWorkflowInput>
    ): Flow<Result<RunWorkflowGraphQL>> = flow {
        val remoteDataSource = dataSourceFactory.remoteWorkflowDataSource
        val workflowResponse = remoteDataSource.runWorkflow(
            operationName = operationName,
            previousState = previousState,
            action = action,
            inputs = inputs
        )
        val result = if (workflowResponse.xIsValid()) {
            // Assumes xIsValid implies a non-null body; otherwise !! throws inside the flow.
            Result.Success(workflowResponse.body()!!)
        } else {
            // string() consumes the error body. With no error body, the Throwable's message is
            // null, and the Error's second argument is always null.
            Result.Error(Result.ErrorType.HttpError(Throwable(workflowResponse.errorBody()?.string())), null)
        }
        emit(result)
    }

    override suspend fun startWorkflow(
        operationName: String,
        productUuid: String,
        productType: String,
        workflowName: String,
        extraParams: Map<String, String>
    ): Flow<Result<StartWorkflowGraphQL>> = flow {
        val remoteDataSource = dataSourceFactory.remoteWorkflowDataSource
        val workflowResponse = remoteDataSource.startWorkflow(
            operationName = operationName,
            productUuid = productUuid,
            productType = productType,
            workflowName = workflowName,
            extraParams = extraParams,
        )
        // Same success and error mapping as runWorkflow above.
        val result = if (workflowResponse.xIsValid()) {
            Result.Success(workflowResponse.body()!!)
        } else {
            Result.Error(Result.ErrorType.HttpError(Throwable(workflowResponse.errorBody()?.string())), null)
        }
        emit(result)
    }
}
