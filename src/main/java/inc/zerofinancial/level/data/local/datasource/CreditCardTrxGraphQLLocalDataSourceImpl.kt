/*
 * Caches credit card transactions locally, overwriting them all on each update and reading them
 * back filtered by product.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ICreditCardTrxGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL
import inc.zerofinancial.level.data.repositories.trxgraphql.ICreditCardTrxGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

class CreditCardTrxGraphQLLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val trxDao: ICreditCardTrxGraphQLDao
) : ICreditCardTrxGraphQLLocalDataSource {

    override suspend fun updateTrxes(trxes: List<RoomCreditCardTrxGraphQL>): Int {
        // Deleting first leaves the table holding exactly the latest list across all products. An
        // empty list clears it, and 1 is returned regardless.
        trxDao.deleteAll()
        trxDao.insertAll(trxes)
        return 1
    }

    override suspend fun getAllTrxes(productUuid: String): List<RoomCreditCardTrxGraphQL> {
        return trxDao.getAllTrxes(productUuid)
    }

}
