/*
 * Retrofit service that posts a GraphQL credit-product query to the customer GraphQL endpoint; the
 * reply is parsed into CreditProductGraphQL, so the query's selection must fit that model.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.GraphQLCreditProductQuery
import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ICreditCardTrxGraphQLAPIService {
    @POST("/api/v2/customer/graphql")
    suspend fun getCreditCardTrx(
        @Body body: GraphQLCreditProductQuery
    ): Response<CreditProductGraphQL>
}
