/*
 * Stores loan payments in loan_payments. They are read per product or one at a time, and deleted
 * in full or by uuid. Inserts and updates come from IBaseDao.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL

@Dao
interface ILoanPaymentGraphQLDao : IBaseDao<RoomLoanPaymentGraphQL> {
    @Query("SELECT * FROM loan_payments WHERE product_uuid = (:productUuid)")
    fun getAllPayments(productUuid: String): List<RoomLoanPaymentGraphQL>

    /**
     * Both uuids must match the same row, and the result is null when none does.
     */
    @Query("SELECT * FROM loan_payments WHERE product_uuid = (:productUuid) AND uuid = (:paymentUuid)")
    fun getPayment(productUuid: String, paymentUuid: String): RoomLoanPaymentGraphQL?

    @Query("DELETE FROM loan_payments")
    fun deleteAll()

    /**
     * Matches payment uuids in any product, and an empty list removes nothing.
     */
    @Query("DELETE FROM loan_payments WHERE uuid IN (:uuids)")
    fun deleteAllByUuids(uuids: List<String>)
}
