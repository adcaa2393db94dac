/*
 * Keeps credit card payments in credit_card_payments. Payments are read per product or one at a
 * time, and deleted either all at once or by uuid. Inserts and updates come from IBaseDao.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL

@Dao
interface ICreditCardPaymentGraphQLDao : IBaseDao<RoomCreditCardPaymentGraphQL> {
    /**
     * Returns an empty list when the product has no payments.
     */
    @Query("SELECT * FROM credit_card_payments WHERE product_uuid = (:productUuid)")
    fun getAllPayments(productUuid: String): List<RoomCreditCardPaymentGraphQL>

    /**
     * Both uuids must match the same row, and the result is null when no row does.
     */
    @Query("SELECT * FROM credit_card_payments WHERE product_uuid = (:productUuid) AND uuid = (:paymentUuid)")
    fun getPayment(productUuid: String, paymentUuid: String): RoomCreditCardPaymentGraphQL?

    @Query("DELETE FROM credit_card_payments")
    fun deleteAll()

    /**
     * Deletes the listed payments whatever their product_uuid, and an empty list deletes nothing.
     */
    @Query("DELETE FROM credit_card_payments WHERE uuid IN (:uuids)")
    fun deleteAllByUuids(uuids: List<String>)
}
