/*
 * Declares suspend access to stored credit card payments: all payments for a product, one payment
 * by product and payment UUID (which may be null), and a bulk write.
 */
package inc.zerofinancial.level.data.repositories.paymentgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL

interface ICreditCardPaymentGraphQLLocalDataSource {

    suspend fun getAllPayments(
        productUuid: String,
    ): List<RoomCreditCardPaymentGraphQL>

    suspend fun getPayment(
        productUuid: String,
        paymentUuid: String,
    ): RoomCreditCardPaymentGraphQL?

    suspend fun updatePayments(payments: List<RoomCreditCardPaymentGraphQL>): Int
}
