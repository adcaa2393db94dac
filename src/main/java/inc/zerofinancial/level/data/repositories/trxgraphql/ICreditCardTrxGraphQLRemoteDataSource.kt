/*
 * Declares a suspend fetch of a product's card transactions, optionally for a statement date,
 * returning the raw Retrofit response.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql

import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import retrofit2.Response

interface ICreditCardTrxGraphQLRemoteDataSource {

    suspend fun getCreditCardTrx(
        uuid: String,
        statementDate: String?
    ): Response<CreditProductGraphQL>
}
