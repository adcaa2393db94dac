package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.StatementDisplayModel
import kotlinx.coroutines.flow.Flow

/**
 * Sync emits only an Int, and the display list comes from getLocalStatements, so fresh data needs
 * a sync followed by a local read.
 */
interface IStatementGraphQLUseCases {
    /**
     * Synchronizes statements for a specific product with the remote server via GraphQL.
     *
     * @param productUuid The UUID of the product
     * @return Result containing a count or an error
     */
    suspend fun syncRemoteCreditCardStatements(
        productUuid: String
    ): Flow<Result<Int>>

    /**
     * Retrieves statements for a specific product from local storage.
     *
     * @param productUuid The UUID of the product
     * @return Result containing the list of statements or an error
     */
    suspend fun getLocalStatements(
        productUuid: String
    ): Flow<Result<List<StatementDisplayModel>>>
}
