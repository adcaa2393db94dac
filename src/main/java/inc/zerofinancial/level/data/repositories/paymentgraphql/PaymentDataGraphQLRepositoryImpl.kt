/*
 * Connects GraphQL payment responses with the local stores. Update methods wrap each remote
 * payment and its product UUID in a Room entity and send the batch to the credit card or loan
 * local data source taken from the injected factory. Read methods map stored rows back to domain
 * bridge models. Each method returns a cold flow that emits a single Result, so no database work
 * happens until the flow is collected. Loan tasks come from a separate local data source rather
 * than the factory.
 */
package inc.zerofinancial.level.data.repositories.paymentgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.local.graphql_entities.RoomLoanPaymentGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerPaymentGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardPaymentGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanPaymentGraphQL
import inc.zerofinancial.level.data.repositories.loantask.ILoanTaskGraphQLLocalDataSource
import inc.zerofinancial.level.data.repositories.utils.mapToBridgeModel
import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel
import inc.zerofinancial.level.domain.repositoriesgraphql.IPaymentDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The factory supplies the credit card and loan local data sources; the second dependency serves
 * loan-task reads only.
 */
class PaymentDataGraphQLRepositoryImpl @Inject constructor(
    val dataSourceFactory: IPaymentGraphQLDataSourceFactory,
    private val loanTaskLocalDataSource: ILoanTaskGraphQLLocalDataSource,
) : IPaymentDataGraphQLRepository {

    /**
     * Each pair holds a product UUID and that product's payments; they are split into credit card
     * and loan rows before either store is written.
     */
    override suspend fun updateLocalPayments(payments: List<Pair<String, List<CustomerPaymentGraphQL>>> ): Flow<Result<Int>> = flow {
        val remoteCreditPayments = ArrayList<RoomCreditCardPaymentGraphQL>()
        val remoteLoanPayments = ArrayList<RoomLoanPaymentGraphQL>()

        // Each product's payment type is decided by its first payment
        for(payment in payments) {
            // For example, [("p1", [cc1, cc2]), ("p2", []), ("p3", [loan1])] gives two credit rows
            // tagged p1 and one loan row tagged p3. p2 is skipped because firstOrNull returns
            // null, and a list whose first item matches neither type is dropped too.
            if(payment.second.firstOrNull() is CustomerProductCreditCardPaymentGraphQL) {
                remoteCreditPayments.addAll((payment.second as List<CustomerProductCreditCardPaymentGraphQL>).map { RoomCreditCardPaymentGraphQL(it, payment.first) } )
            } else if(payment.second.firstOrNull() is CustomerProductLoanPaymentGraphQL) {
                remoteLoanPayments.addAll((payment.second as List<CustomerProductLoanPaymentGraphQL>).map { RoomLoanPaymentGraphQL(it, payment.first) } )
            }
        }
        // Both updates always run, even with an empty list, and the emitted value is Success(1)
        // only when each call returns a count above zero.
        val successCreditPayments = dataSourceFactory.localCreditCardDataSource.updatePayments(remoteCreditPayments) > 0
        val successLoanPayments = dataSourceFactory.localLoanDataSource.updatePayments(remoteLoanPayments) > 0
        emit(
            if (successCreditPayments && successLoanPayments) Result.Success(
                1
            )
            else Result.Error(Result.ErrorType.DBError())
        )
    }

    /**
     * A null payments list becomes an empty list, and the result is Success(1) only when the data
     * source reports more than zero updated rows.
     */
    override suspend fun updateLocalCreditCardPayments(productUuid: String, payments: List<CustomerProductCreditCardPaymentGraphQL>? ): Flow<Result<Int>> = flow {
        emit(
            if(dataSourceFactory.localCreditCardDataSource.updatePayments(payments?.map { RoomCreditCardPaymentGraphQL(it, productUuid) } ?: emptyList()) > 0) Result.Success(
                1
            )
            else Result.Error(Result.ErrorType.DBError())
        )
    }

    /**
     * Same as the credit card variant, but for loan payments and the loan data source.
     */
    override suspend fun updateLocalLoanPayments(productUuid: String, payments: List<CustomerProductLoanPaymentGraphQL>? ): Flow<Result<Int>> = flow {
        emit(
            if(dataSourceFactory.localLoanDataSource.updatePayments(payments?.map { RoomLoanPaymentGraphQL(it, productUuid) } ?: emptyList()) > 0) Result.Success(
                1
            )
            else Result.Error(Result.ErrorType.DBError())
        )

    }

    /**
     * No error branch: this emits Success with the mapped list, and any exception from the data
     * source ends the flow instead.
     */
    override suspend fun getAllLocalCreditCardPayments(productUuid: String): Flow<Result<List<CreditCardPaymentModel>>> = flow {
        emit(Result.Success(
            mapToBridgeModel(dataSourceFactory.localCreditCardDataSource.getAllPayments(productUuid))
        ))
    }

    override suspend fun getAllLocalLoanPayments(productUuid: String): Flow<Result<List<LoanPaymentModel>>> = flow {
        emit(Result.Success(
            mapToBridgeModel(dataSourceFactory.localLoanDataSource.getAllPayments(productUuid))
        ))
    }

    /**
     * A missing payment gives Success(null), not an Error, so callers must check for null.
     */
    override suspend fun getLocalCreditCardPayment(productUuid: String, paymentUuid: String): Flow<Result<CreditCardPaymentModel?>> = flow {
        emit(Result.Success(
            dataSourceFactory.localCreditCardDataSource.getPayment(productUuid, paymentUuid)?.toBridgeModel()
        ))
    }

    override suspend fun getLocalLoanPayment(productUuid: String, paymentUuid: String): Flow<Result<LoanPaymentModel?>> = flow {
        emit(Result.Success(
            dataSourceFactory.localLoanDataSource.getPayment(productUuid, paymentUuid)?.toBridgeModel()
        ))
    }

    /**
     * Reads from the loan-task data source and maps each stored task to its bridge model.
     */
    override suspend fun getAllLocalLoanTasks(productUuid: String): Flow<Result<List<LoanTaskModel>>> = flow {
        emit(Result.Success(
            loanTaskLocalDataSource.getAllTasks(productUuid).map { it.toBridgeModel() }
        ))
    }

    /**
     * Like getLocalLoanPayment, a task not found is emitted as Success(null).
     */
    override suspend fun getLocalLoanTask(
        productUuid: String,
        taskUuid: String
    ): Flow<Result<LoanTaskModel?>> = flow {
        emit(Result.Success(
            loanTaskLocalDataSource.getTask(productUuid, taskUuid)?.toBridgeModel()
        ))
    }

}
