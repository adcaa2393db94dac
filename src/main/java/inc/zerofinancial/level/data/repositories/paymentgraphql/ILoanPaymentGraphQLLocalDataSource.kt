/*
 * Declares suspend access to stored loan payments: all payments for a product, one by product and
 * payment UUID (which may be null), and a bulk write.
 */
package inc.zerofinancial.level.data.repositories.paymentgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL

interface ILoanPaymentGraphQLLocalDataSource {

    suspend fun getAllPayments(
        productUuid: String,
    ): List<RoomLoanPaymentGraphQL>

    suspend fun getPayment(
        productUuid: String,
        paymentUuid: String,
    ): RoomLoanPaymentGraphQL?

    suspend fun updatePayments(payments: List<RoomLoanPaymentGraphQL>): Int
}
