/*
 * Retrofit service that posts a GraphQL card-activation query to the apply endpoint and returns
 * the raw Response, so callers check the status and body themselves.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.GraphQLActivateCreditCardQuery
import inc.zerofinancial.level.data.remote.responses.ActivateCardResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IActivateCardGraphQLAPIService {
    @POST("/graphql/apply")
    suspend fun activateCreditCard(
        @Body body: GraphQLActivateCreditCardQuery
    ): Response<ActivateCardResponse>
}
