/*
 * Persists credit card products in credit_card_products. It offers one-shot reads, an observed
 * read, deletes by uuid or in full, and a bulk rewards update. Changes made through the inherited
 * insert or through this DAO's update reach collectors of getAllProductsFlow.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCreditCardProductAndPaymentsGraphQL
import kotlinx.coroutines.flow.Flow

/**
 * Dao for credit card related queries.
 */
@Dao
interface ICreditCardProductGraphQLDao : IBaseDao<RoomCreditCardProductGraphQL> {
    /**
     * Filters on customer_uuid, not on the product uuid, so it returns every product of that
     * customer, or an empty list.
     */
    @Query("SELECT * FROM credit_card_products WHERE customer_uuid = (:uuid)")
    fun getProductByUuid(uuid: String): List<RoomCreditCardProductGraphQL>

    @Query("SELECT * FROM credit_card_products")
    fun getAllProducts(): List<RoomCreditCardProductGraphQL>

    /**
     * Room emits the current rows when collection starts and emits a new list after each change to
     * credit_card_products.
     */
    @Query("SELECT * FROM credit_card_products")
    fun getAllProductsFlow(): Flow<List<RoomCreditCardProductGraphQL>>

    /**
     * Matches on the product's own uuid. Each row is mapped into
     * RoomCreditCardProductAndPaymentsGraphQL, so what else comes back depends on that class.
     */
    @Query("SELECT * FROM credit_card_products WHERE uuid = (:uuid)")
    fun getProductAndPaymentsByUuid(uuid: String): List<RoomCreditCardProductAndPaymentsGraphQL>

    @Query("DELETE FROM credit_card_products")
    fun deleteAll()

    @Query("DELETE FROM credit_card_products WHERE uuid IN (:uuids)")
    fun deleteAllByUuids(uuids: List<String>)

    /**
     * There is no WHERE clause, so all four columns are set on every row of the table. amount goes
     * to total_rewards_received, lifeTimeRewards goes to total_rewards_available and cycleBalance
     * goes to current_statement_balance. Returns the number of rows changed.
     */
    @Query("UPDATE credit_card_products SET customer_uuid = :customerUuid, total_rewards_received = :amount, total_rewards_available = :lifeTimeRewards, current_statement_balance = :cycleBalance")
    fun updateRewards(customerUuid: String, amount: Int, lifeTimeRewards: Int, cycleBalance: Int): Int
}
