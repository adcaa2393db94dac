/*
 * Reads and clears the customer table through RoomCustomerGraphQL. ICustomerDao uses the same
 * table, so deleteAll here also empties what that DAO reads.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithAllProducts
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithEverythingGraphQL

/**
 * Dao for entire customer related queries.
 */
@Dao
interface ICustomerGraphQLDao : IBaseDao<RoomCustomerGraphQL> {
    /**
     * Both relation reads run in a transaction, so each customer and its related rows load from
     * one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM customer")
    fun getCustomerWithEverything(): List<RoomCustomerWithEverythingGraphQL>

    @Transaction
    @Query("SELECT * FROM customer")
    fun getCustomerWithAllProducts(): List<RoomCustomerWithAllProducts>

    /**
     * Returns the number of customer rows deleted.
     */
    @Query("DELETE FROM customer")
    fun deleteAll(): Int

    @Query("SELECT * FROM customer")
    fun getCustomers(): List<RoomCustomerGraphQL>
}
