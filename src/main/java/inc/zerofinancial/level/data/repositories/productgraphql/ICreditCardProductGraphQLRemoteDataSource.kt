/*
 * Declares the network fetch of a single credit card product by UUID, returned as a Retrofit
 * Response.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL

import retrofit2.Response

interface ICreditCardProductGraphQLRemoteDataSource {

    suspend fun getProduct(
        uuid: String
    ): Response<CreditProductGraphQL>
}
