/*
 * Holds the locally stored customer and serves it alone or joined with related records.
 * updateCustomer wipes the table before inserting, so afterwards the table holds only the customer
 * just written. The three reads return lists built by the DAO, two of them as relation types that
 * join the customer's products or everything else.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ICustomerGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithAllProducts
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithEverythingGraphQL
import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

class CustomerGraphQLLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val customerDao: ICustomerGraphQLDao
) : ICustomerGraphQLLocalDataSource {

    override suspend fun updateCustomer(customer: RoomCustomerGraphQL): Int {
        // Clearing first keeps a single customer row, and the method returns 1 in every case.
        customerDao.deleteAll()
        customerDao.insert(customer)
        return 1
    }

    override suspend fun getCustomers(): List<RoomCustomerGraphQL> {
        return customerDao.getCustomers()
    }

    /**
     * Both relation reads return lists even though only one customer is kept. An empty list means
     * no customer is stored.
     */
    override suspend fun getCustomerWithEverything(): List<RoomCustomerWithEverythingGraphQL> {
        return customerDao.getCustomerWithEverything()
    }

    override suspend fun getCustomerWithAllProducts(): List<RoomCustomerWithAllProducts> {
        return customerDao.getCustomerWithAllProducts()
    }

}
