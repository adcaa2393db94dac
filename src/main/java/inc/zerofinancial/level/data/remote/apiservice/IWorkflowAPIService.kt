/*
 * Declares Retrofit suspend calls that run or start workflows by posting GraphQL bodies to the
 * shared customer GraphQL endpoint, with the body type choosing the operation.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.GraphQLRunWorkflowQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLStartUserLevelWorkflowQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLStartWorkflowQuery
import inc.zerofinancial.level.data.remote.responses.RunWorkflowGraphQL
import inc.zerofinancial.level.data.remote.responses.StartWorkflowGraphQL
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IWorkflowAPIService {
    @POST("/api/v2/customer/graphql")
    suspend fun runWorkflow(
        @Body body: GraphQLRunWorkflowQuery
    ): Response<RunWorkflowGraphQL>

    @POST("/api/v2/customer/graphql")
    suspend fun startWorkflow(
        @Body body: GraphQLStartWorkflowQuery
    ): Response<StartWorkflowGraphQL>

    /**
     * Reads its reply with the same StartWorkflowGraphQL type as startWorkflow, so both replies
     * must share that shape.
     */
    @POST("/api/v2/customer/graphql")
    suspend fun startUserLevelWorkflow(
        @Body body: GraphQLStartUserLevelWorkflowQuery
    ): Response<StartWorkflowGraphQL>
}
