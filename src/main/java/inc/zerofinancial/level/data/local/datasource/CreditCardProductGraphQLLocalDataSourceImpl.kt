/*
 * Keeps the local table of credit card products in step with new data and exposes it both as a
 * flow and as one-shot lookups. updateProducts syncs by difference instead of wiping the table, so
 * collectors of getAllProductsFlow are not shown an empty table during an update. Single-product
 * writes and reward updates go straight to the DAO.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ICreditCardProductGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCreditCardProductAndPaymentsGraphQL
import inc.zerofinancial.level.data.repositories.productgraphql.ICreditCardProductGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager
import kotlinx.coroutines.flow.Flow

class CreditCardProductGraphQLLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val productsDao: ICreditCardProductGraphQLDao
) : ICreditCardProductGraphQLLocalDataSource {

    override fun getAllProductsFlow(): Flow<List<RoomCreditCardProductGraphQL>> {
        return productsDao.getAllProductsFlow()
    }

    /**
     * Products absent from the list are dropped and an empty list clears the table. The others are
     * replaced in place, never missing in between, as a screen open on one reads it meanwhile.
     * Always returns 1.
     */
    override suspend fun updateProducts(products: List<RoomCreditCardProductGraphQL>): Int {
        // Example: stored uuids A, B and C with incoming B and D delete only A and C. insertAll
        // then writes B over its old row and adds D.
        productsDao.deleteAllByUuids(productsDao.getAllProducts().map { it.uuid } - products.map { it.uuid }.toSet())
        productsDao.insertAll(products)
        return 1
    }

    override suspend fun getProductByUuid(uuid: String): List<RoomCreditCardProductGraphQL> {
        return productsDao.getProductByUuid(uuid)
    }

    override suspend fun getProductAndPaymentsByUuid(uuid: String): List<RoomCreditCardProductAndPaymentsGraphQL> {
        return productsDao.getProductAndPaymentsByUuid(uuid)
    }

    /**
     * Rows are matched by customerUuid, not by a product uuid, and the Int returned is whatever
     * the DAO reports.
     */
    override suspend fun updateRewardsByUuid(
        customerUuid: String,
        amount: Int,
        lifeTimeRewards: Int,
        cycleBalance: Int
    ):Int {
        return productsDao.updateRewards(
            customerUuid,
            amount,
            lifeTimeRewards,
            cycleBalance,
        )
    }

    /**
     * A single product is written through insert alone, with no delete step. The Long comes from
     * the DAO.
     */
    override suspend fun updateProduct(product: RoomCreditCardProductGraphQL): Long {
        return productsDao.insert(product)
    }
}
