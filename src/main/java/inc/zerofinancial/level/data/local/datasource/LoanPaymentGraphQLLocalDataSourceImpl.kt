/*
 * Does for loan payments what the credit card payment store does: a wholesale replace on update,
 * and lookups by product or by product and payment uuid.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.ILoanPaymentGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL
import inc.zerofinancial.level.data.repositories.paymentgraphql.ILoanPaymentGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

class LoanPaymentGraphQLLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val paymentDao: ILoanPaymentGraphQLDao
) : ILoanPaymentGraphQLLocalDataSource {

    override suspend fun updatePayments(payments: List<RoomLoanPaymentGraphQL>): Int {
        // Clearing before inserting removes payments that are no longer sent. An empty list
        // empties the table, and 1 is always returned.
        paymentDao.deleteAll()
        paymentDao.insertAll(payments)
        return 1
    }

    override suspend fun getAllPayments(productUuid: String): List<RoomLoanPaymentGraphQL> {
        return paymentDao.getAllPayments(productUuid)
    }

    /**
     * The nullable result leaves the case of an absent payment to the caller.
     */
    override suspend fun getPayment(productUuid: String, paymentUuid: String): RoomLoanPaymentGraphQL? {
        return paymentDao.getPayment(productUuid, paymentUuid)
    }
}
