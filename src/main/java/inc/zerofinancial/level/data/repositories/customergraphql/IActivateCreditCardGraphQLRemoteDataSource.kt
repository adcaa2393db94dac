/*
 * Contract for the remote card-activation call; implementations return the raw Retrofit Response
 * and leave status checks to the repository.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

import inc.zerofinancial.level.data.remote.responses.ActivateCardResponse

import retrofit2.Response

interface IActivateCreditCardGraphQLRemoteDataSource {
    suspend fun activateCard(
        email: String, cardLast4: String, ssnLast4: String
    ): Response<ActivateCardResponse>
}
