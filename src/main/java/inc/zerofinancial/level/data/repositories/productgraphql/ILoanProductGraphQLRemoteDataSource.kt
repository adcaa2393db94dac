/*
 * Declares network fetches for one loan product by UUID and for loan contracts, which arrive
 * wrapped in a customer response.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.LoanProductGraphQL

import retrofit2.Response

interface ILoanProductGraphQLRemoteDataSource {

    suspend fun getProduct(
        uuid: String
    ): Response<LoanProductGraphQL>

    suspend fun getLoanContracts(): Response<CustomerGraphQL>
}
