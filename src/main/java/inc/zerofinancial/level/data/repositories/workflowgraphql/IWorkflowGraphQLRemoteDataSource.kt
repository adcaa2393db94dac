/*
 * Declares the remote GraphQL workflow calls: one starts a workflow for a product, and the other
 * advances it from a previous state with an action and inputs. Both return the raw Retrofit
 * Response.
 */
package inc.zerofinancial.level.data.repositories.workflowgraphql

import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.RunWorkflowGraphQL
import inc.zerofinancial.level.data.remote.responses.StartWorkflowGraphQL

import retrofit2.Response

interface IWorkflowGraphQLRemoteDataSource {
    /**
     * Callers may omit extraParams, which then defaults to an empty map.
     */
    suspend fun startWorkflow(
        operationName:String,
        productUuid: String,
        productType: String,
        workflowName: String,
        extraParams: Map<String, String> = emptyMap()
    ): Response<StartWorkflowGraphQL>

    suspend fun runWorkflow(
        operationName: String,
        previousState: String,
        action: String,
        inputs: List<GraphQLWorkflowInput>,
    ): Response<RunWorkflowGraphQL>
}
