/*
 * Declares the transaction use cases for credit card and loan products, nearly all scoped by a
 * product UUID. Every member except getNumOfCreditCardTrx is a suspend function returning a Flow
 * of Result, so callers collect the flow and inspect the wrapped status instead of receiving a
 * plain value. The sync methods yield a Result of Int and the delete yields one too, while the get
 * methods yield detail models for one item or lists of overview models.
 */
package inc.zerofinancial.level.domain.usecases

import androidx.lifecycle.LiveData
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrxGraphQL
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ITrxUseCases {

    suspend fun syncFirstBatchCreditCardTrx(productUuid: String): Flow<Result<Int>>
    suspend fun syncAllCreditCardTrx(productUuid: String): Flow<Result<Int>>
    suspend fun deleteAllCreditCardTrxes(): Flow<Result<Int>>

    suspend fun getCreditCardPaymentDetails(productUuid: String, paymentUuid: String): Flow<Result<CreditCardPaymentDetails>>
    suspend fun getCreditCardPaymentOverview(productUuid: String): Flow<Result<List<CreditCardPaymentOverview>>>
    /**
     * The range is given as two LocalDate values, and results come back as bridge models rather
     * than use case models.
     */
    suspend fun getLocalCreditCardTrxGraphQL(productUuid: String, startDate: LocalDate, endDate: LocalDate): Flow<Result<List<CreditCardTrxGraphQLModel>>>

    suspend fun getCreditCardTrxDetails(productUuid: String, trxUuid: String): Flow<Result<CreditCardTrxDetails>>
    /**
     * Offset and limit let callers page through the overview list instead of loading every
     * transaction at once.
     */
    suspend fun getCreditCardTrxOverview(
        productUuid: String,
        offset: Int,
        limit: Int
    ): Flow<Result<List<CreditCardTrxOverview>>>

    /**
     * Not suspending: it returns LiveData, so the count is observed from a lifecycle owner rather
     * than collected from a flow.
     */
    fun getNumOfCreditCardTrx(productUuid: String): LiveData<Int>

    suspend fun getLoanTaskDetails(productUuid: String, taskUuid: String): Flow<Result<LoanTaskOverview>>
    suspend fun getLoanTaskOverview(productUuid: String): Flow<Result<List<LoanTaskOverview>>>

    suspend fun getLoanPaymentDetails(productUuid: String, paymentUuid: String): Flow<Result<LoanPaymentDetails>>
    suspend fun getLoanPaymentOverview(productUuid: String): Flow<Result<List<LoanPaymentOverview>>>


    /**
     * The statement date here is required and the result is an Int.
     */
    suspend fun syncCreditCardTrxGraphQL(productUuid: String, statementDate: String) : Flow<Result<Int>>

    /**
     * Unlike the method above, the statement date may be null, and the result carries the Room
     * entities themselves instead of an Int.
     */
    suspend fun syncCreditCardTrxGraphQLOnly(productUuid: String, statementDate: String?) : Flow<Result<List<RoomCreditCardTrxGraphQL>>>

}
