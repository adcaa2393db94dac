/*
 * Declares reads and writes of locally stored credit card payments, loan payments and loan tasks,
 * each scoped by a product UUID. The reads return bridge models and the writes take GraphQL
 * response types and emit an Int result. Every member suspends and wraps its outcome in a Flow of
 * Result.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.responses.CustomerPaymentGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanPaymentGraphQL
import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * USECASE Interface class
 * */
interface IPaymentDataGraphQLRepository {

    /**
     * The single-item reads here and for loans and tasks give a nullable model, so a missing
     * payment can arrive as a successful Result holding null.
     */
    suspend fun getLocalCreditCardPayment(
        productUuid: String,
        paymentUuid: String
    ): Flow<Result<CreditCardPaymentModel?>>

    suspend fun getAllLocalCreditCardPayments(
        productUuid: String,
    ): Flow<Result<List<CreditCardPaymentModel>>>

    suspend fun getAllLocalLoanPayments(
        productUuid: String,
    ): Flow<Result<List<LoanPaymentModel>>>

    suspend fun getAllLocalLoanTasks(
        productUuid: String,
    ): Flow<Result<List<LoanTaskModel>>>

    suspend fun getLocalLoanPayment(
        productUuid: String,
        paymentUuid: String
    ): Flow<Result<LoanPaymentModel?>>

    suspend fun getLocalLoanTask(
        productUuid: String,
        taskUuid: String
    ): Flow<Result<LoanTaskModel?>>

    /**
     * Takes a list of product UUID and payment list pairs rather than a map, so the type does not
     * stop the same product from appearing twice.
     */
    suspend fun updateLocalPayments(
        productsMap: List<Pair<String, List<CustomerPaymentGraphQL>>>,
    ): Flow<Result<Int>>

    /**
     * The payments list is nullable here and in the loan variant, so implementations must accept
     * null as well as an empty list.
     */
    suspend fun updateLocalCreditCardPayments(
        productUuid: String,
        payments: List<CustomerProductCreditCardPaymentGraphQL>?
    ): Flow<Result<Int>>

    suspend fun updateLocalLoanPayments(
        productUuid: String,
        payments: List<CustomerProductLoanPaymentGraphQL>?
    ): Flow<Result<Int>>
}
