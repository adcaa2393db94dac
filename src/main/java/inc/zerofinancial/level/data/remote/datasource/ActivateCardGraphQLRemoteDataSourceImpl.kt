package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.IActivateCardGraphQLAPIService
import inc.zerofinancial.level.data.remote.requests.ActivateCardInput
import inc.zerofinancial.level.data.remote.requests.GraphQLActivateCreditCardQuery
import inc.zerofinancial.level.data.remote.requests.GraphQLActivateCreditCardVariables
import inc.zerofinancial.level.data.remote.responses.ActivateCardResponse
import inc.zerofinancial.level.data.repositories.customergraphql.IActivateCreditCardGraphQLRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class ActivateCardGraphQLRemoteDataSourceImpl @Inject constructor(
    private val apiService: IActivateCardGraphQLAPIService
) : IActivateCreditCardGraphQLRemoteDataSource {

    override suspend fun activateCard(
        email: String,
        cardLast4: String,
        ssnLast4: String
    ): Response<ActivateCardResponse> {
        // The last argument is a fixed literal sent on every activation, whatever the caller
        // passes.
        val inputVariable = GraphQLActivateCreditCardVariables(ActivateCardInput(email, cardLast4, ssnLast4, "public_android"))
        // Only BackendDownError has a selected field (message), so any other error type in errors
        // comes back with no fields. operationName has to match the operation name in the
        // query text.
        return apiService.activateCreditCard(
            GraphQLActivateCreditCardQuery(
                "mutation ActivateCard(\$input: ActivateCardInput!) { activateCard(input: \$input) { clientMutationId errors { ... on BackendDownError { message } } success } }",
                inputVariable,
               operationName = "ActivateCard")
        )
    }
}
