/*
 * Declares statement operations for products: a remote credit card statement fetch and local read
 * and write, all keyed by product UUID. Each member suspends and wraps its result in a Flow of
 * Result.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.responses.StatementGraphQL
import inc.zerofinancial.level.domain.bridgemodels.StatementGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * USECASE Interface class
 * */
interface IStatementDataGraphQLRepository {

    suspend fun getLocalStatements(productUuid: String): Flow<Result<List<StatementGraphQLModel>>>
    suspend fun getRemoteCreditCardStatements(productUuid: String): Flow<Result<List<StatementGraphQL>>>
    /**
     * Accepts a nullable statement list for one product.
     */
    suspend fun updateLocalStatements(productUuid: String, statements: List<StatementGraphQL>?): Flow<Result<Int>>
    /**
     * This overload takes several products at once as UUID and statement list pairs.
     */
    suspend fun updateLocalStatements(productsMap: List<Pair<String, List<StatementGraphQL>>>): Flow<Result<Int>>
}
