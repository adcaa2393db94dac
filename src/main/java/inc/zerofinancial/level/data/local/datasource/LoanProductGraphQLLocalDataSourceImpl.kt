/*
 * Stores loan products and loan contracts in two tables through separate DAOs. Products are synced
 * by difference, so kept rows are overwritten and only vanished ones are deleted, while contracts
 * are wiped and rewritten wholesale. Reads fetch a product, a product with its payments, all
 * contracts or one contract, each returned as a list.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ILoanContractGraphQLDao
import inc.zerofinancial.level.data.local.daos.ILoanProductGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanContractGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomLoanProductAndPaymentsGraphQL
import inc.zerofinancial.level.data.repositories.productgraphql.ILoanProductGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

class LoanProductGraphQLLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val productsDao: ILoanProductGraphQLDao,
    private val contractsDao: ILoanContractGraphQLDao
) : ILoanProductGraphQLLocalDataSource {

    /**
     * Replaces all loan products and leaves contracts untouched. Empty input clears the table.
     * Products kept are replaced in place, never missing in between, as a screen open on one reads
     * it meanwhile. Always returns 1.
     */
    override suspend fun updateProducts(products: List<RoomLoanProductGraphQL>): Int {
        // Example: stored uuids L1 and L2 with incoming L2 and L3 delete only L1. insertAll then
        // writes L2 over its old row and adds L3.
        productsDao.deleteAllByUuids(productsDao.getAllProducts().map { it.uuid } - products.map { it.uuid }.toSet())
        productsDao.insertAll(products)
        return 1
    }

    /**
     * The return type is a non-null list, so an unknown uuid gives an empty list rather than null.
     */
    override suspend fun getProductByUuid(uuid: String): List<RoomLoanProductGraphQL> {
        return productsDao.getProductByUuid(uuid)
    }

    override suspend fun getProductAndPaymentsByUuid(uuid: String): List<RoomLoanProductAndPaymentsGraphQL> {
        return productsDao.getProductAndPaymentsByUuid(uuid)
    }

    /**
     * Writes one product without touching the others or the contracts. The Long is the DAO's
     * result.
     */
    override suspend fun updateProduct(product: RoomLoanProductGraphQL): Long {
        return productsDao.insert(product)
    }

    override suspend fun updateLoanContracts(contracts: List<RoomLoanContractGraphQL>): Int {
        // Unlike products, contracts are cleared before the insert, so between the two calls no
        // contracts are stored. An empty list leaves none, and 1 is returned.
        contractsDao.deleteAll()
        contractsDao.insertAll(contracts)
        return 1
    }

    override suspend fun getLoanContracts(): List<RoomLoanContractGraphQL> {
        return contractsDao.getAllContracts()
    }

    override suspend fun getLoanContractByUuid(uuid: String): List<RoomLoanContractGraphQL> {
        return contractsDao.getContractByUuid(uuid)
    }

}
