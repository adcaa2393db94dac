/*
 * Stores loan product rows in loan_products. They are listed in full, looked up by uuid either
 * alone or with related payments, and deleted in full or by uuid.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanProductGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomLoanProductAndPaymentsGraphQL

@Dao
interface ILoanProductGraphQLDao : IBaseDao<RoomLoanProductGraphQL> {
    @Query("SELECT * FROM loan_products")
    fun getAllProducts(): List<RoomLoanProductGraphQL>

    /**
     * Uses the same WHERE uuid filter as the next query and returns an empty list when nothing
     * matches.
     */
    @Query("SELECT * FROM loan_products WHERE uuid = (:uuid)")
    fun getProductByUuid(uuid: String): List<RoomLoanProductGraphQL>

    /**
     * Each row is mapped into RoomLoanProductAndPaymentsGraphQL, so that class decides which
     * payment rows come along.
     */
    @Query("SELECT * FROM loan_products WHERE uuid = (:uuid)")
    fun getProductAndPaymentsByUuid(uuid: String): List<RoomLoanProductAndPaymentsGraphQL>

    @Query("DELETE FROM loan_products")
    fun deleteAll()

    /**
     * An empty uuid list deletes nothing.
     */
    @Query("DELETE FROM loan_products WHERE uuid IN (:uuids)")
    fun deleteAllByUuids(uuids: List<String>)
}
