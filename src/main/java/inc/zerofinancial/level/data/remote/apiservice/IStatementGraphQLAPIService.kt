/*
 * Declares one Retrofit suspend call that fetches credit card statements by posting a GraphQL
 * query body to the customer GraphQL endpoint.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductQuery
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IStatementGraphQLAPIService {
    @POST("/api/v2/customer/graphql")
    suspend fun getCreditCardStatements(
        @Body body: GraphQLCreditProductQuery
    ): Response<CreditProductGraphQL>
}
