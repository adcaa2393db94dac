/*
 * Keeps the local copy of credit card payments. One call overwrites the table with a new list, and
 * two reads look payments up by product, optionally narrowed to a single payment.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ICreditCardPaymentGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.repositories.paymentgraphql.ICreditCardPaymentGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

class CreditCardPaymentGraphQLLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val paymentDao: ICreditCardPaymentGraphQLDao
) : ICreditCardPaymentGraphQLLocalDataSource {

    override suspend fun updatePayments(payments: List<RoomCreditCardPaymentGraphQL>): Int {
        // Deletion comes first so payments dropped upstream do not linger. An empty list clears
        // the table, and the return is always 1.
        paymentDao.deleteAll()
        paymentDao.insertAll(payments)
        return 1
    }

    override suspend fun getAllPayments(productUuid: String): List<RoomCreditCardPaymentGraphQL> {
        return paymentDao.getAllPayments(productUuid)
    }

    /**
     * The result is nullable, so callers must handle a payment that is not stored.
     */
    override suspend fun getPayment(productUuid: String, paymentUuid: String): RoomCreditCardPaymentGraphQL? {
        return paymentDao.getPayment(productUuid, paymentUuid)
    }

}
