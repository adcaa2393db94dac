package inc.zerofinancial.level.data.local.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx

/**
 * Dao for credit card transaction related queries.
 */
@Dao
interface ICreditCardTrxDao : IBaseDao<RoomCreditCardTrx> {
    /**
     * SQLite reads "LIMIT a, b" as offset a, count b. For example, offset 20 and limit 10 return
     * the 21st to 30th rows, newest transaction_date first.
     */
    @Query("SELECT * FROM credit_card_trx WHERE product_id = (:productUuid) ORDER BY transaction_date DESC LIMIT (:offset), (:limit)")
    fun getOffsetForProduct(productUuid: String, offset: Int, limit: Int): List<RoomCreditCardTrx>

    /**
     * Unordered and unpaged; returns every transaction of the product.
     */
    @Query("SELECT * FROM credit_card_trx WHERE product_id = (:productUuid)")
    fun getAllForProduct(productUuid: String): List<RoomCreditCardTrx>

    /**
     * Both the product and the transaction uuid must match.
     */
    @Query("SELECT * FROM credit_card_trx WHERE product_id = (:productUuid) AND uuid = (:trxUuid)")
    fun getCreditCardTrx(productUuid: String, trxUuid: String): RoomCreditCardTrx

    /**
     * Returns how many rows were removed, 0 when the product had none.
     */
    @Query("DELETE FROM credit_card_trx WHERE product_id = (:productUuid)")
    fun deleteAllForProduct(productUuid: String): Int

    /**
     * Returns the number of rows removed across all products.
     */
    @Query("DELETE FROM credit_card_trx")
    fun deleteAll(): Int

    /**
     * An observable count of the rows in the credit_card_trx table for the given product.
     * [LiveData] will be notified of any changes.
     *
     * @return an observable count of the product's rows in the credit_card_trx table.
     */
    @Query("SELECT COUNT(*) FROM credit_card_trx WHERE product_id = (:productUuid)")
    fun getNumOfCreditCardTrx(productUuid: String): LiveData<Int>
}
