/*
 * Declares the remote sync of credit card statements for one uuid, returning the raw Retrofit
 * Response that wraps a CreditProductGraphQL.
 */
package inc.zerofinancial.level.data.repositories.statementgraphql

import inc.zerofinancial.level.data.remote.responses.CreditProductGraphQL
import retrofit2.Response

interface IStatementGraphQLRemoteDataSource {
    suspend fun syncCreditCardStatements(uuid: String): Response<CreditProductGraphQL>
}
