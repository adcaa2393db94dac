/*
 * Stores statements fetched through GraphQL and offers two update paths that differ only in how
 * much is cleared first: the whole table or one product's rows. Reads are scoped to a product
 * uuid, and both updates return 1 whatever number of rows was written.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.IStatementGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomStatementGraphQL
import inc.zerofinancial.level.data.repositories.statementgraphql.IStatementGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Inject

class StatementGraphQLLocalDataSourceImpl @Inject constructor(
    private val prefsManager: ZeroPrefsManager,
    private val statementDao: IStatementGraphQLDao
): IStatementGraphQLLocalDataSource {
    override suspend fun updateStatements(statements: List<RoomStatementGraphQL>): Int {
        // Wipes statements for all products, so the product-scoped overload fits when only one
        // product's list was fetched.
        statementDao.deleteAll()
        statementDao.insertAll(statements)
        return 1
    }

    override suspend fun updateStatements(
        statements: List<RoomStatementGraphQL>,
        productUuid: String
    ): Int {
        // Only rows for productUuid are removed, and the inserted list is not checked to belong to
        // that product.
        statementDao.deleteAll(productUuid)
        statementDao.insertAll(statements)
        return 1
    }

    override suspend fun getStatements(productUuid: String): List<RoomStatementGraphQL> {
        return statementDao.getAllStatements(productUuid)
    }

}
