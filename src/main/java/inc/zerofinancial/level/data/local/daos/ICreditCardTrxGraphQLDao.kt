/*
 * Reads and clears credit_card_trx through the RoomCreditCardTrxGraphQL entity; ICreditCardTrxDao
 * works on the same table.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL

/**
 * Dao for credit card transaction related queries.
 */
@Dao
interface ICreditCardTrxGraphQLDao : IBaseDao<RoomCreditCardTrxGraphQL> {
    /**
     * Filters on credit_card_product_uuid, while ICreditCardTrxDao filters this table on
     * product_id.
     */
    @Query("SELECT * FROM credit_card_trx WHERE credit_card_product_uuid = (:productUuid)")
    fun getAllTrxes(productUuid: String): List<RoomCreditCardTrxGraphQL>

    /**
     * Empties the table for this DAO and for ICreditCardTrxDao alike.
     */
    @Query("DELETE FROM credit_card_trx")
    fun deleteAll()
}
