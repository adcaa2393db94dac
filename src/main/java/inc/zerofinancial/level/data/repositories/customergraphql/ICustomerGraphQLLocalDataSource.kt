/*
 * Local storage contract for customers: suspending reads return lists of Room entities, either
 * bare or joined with related products or with all related data, plus one single-entity update
 * that returns an Int.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithAllProducts
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithEverythingGraphQL

interface ICustomerGraphQLLocalDataSource {
    suspend fun getCustomers(): List<RoomCustomerGraphQL>
    suspend fun updateCustomer(customer: RoomCustomerGraphQL): Int
    suspend fun getCustomerWithEverything(): List<RoomCustomerWithEverythingGraphQL>
    suspend fun getCustomerWithAllProducts(): List<RoomCustomerWithAllProducts>
}
