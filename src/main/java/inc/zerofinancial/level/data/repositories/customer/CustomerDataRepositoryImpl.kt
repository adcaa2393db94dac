/*
 * Serves customer data to the domain layer as cold flows, so each collection re-runs its body.
 * Reads take the first stored customer and convert it with toBridgeModel, emitting null when none
 * exist. Toggling the overdraft program calls the remote source first and writes the returned
 * program locally only after that response passes xIsValid.
 */
package inc.zerofinancial.level.data.repositories.customer

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel
import inc.zerofinancial.level.domain.repositories.ICustomerDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CustomerDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: ICustomerDataSourceFactory) : ICustomerDataRepository {

    override suspend fun getCurrentCustomer(): Flow<CustomerModel?> = flow {
        val customers = dataSourceFactory.localDataSource.getAllCustomers()
        val customer = customers.firstOrNull()
        emit(customer?.toBridgeModel())
    }

    override suspend fun getCurrentCustomerWithAccounts(): Flow<CustomerWithAccountsModel?> = flow {
        val customerWithAccounts = dataSourceFactory.localDataSource.getAllCustomersWithAccounts()
        val customer = customerWithAccounts.firstOrNull()
        // Level takes use of the first customer available.
        emit(customer?.toBridgeModel())
    }

    /**
     * Emits Loading(true), then exactly one Error or Success, then Loading(false), so collectors
     * can bracket a progress indicator around the result.
     */
    override suspend fun toggleFeeFreeOverdraftProgram(
        customerUUID: String,
        enroll: Boolean
    ): Flow<Result<CustomerModel?>> = flow {
        emit(Result.Loading(true))

        val response = dataSourceFactory.remoteDataSource.toggleFeeFreeOverdraftProgram(enroll)
        if (!response.xIsValid()) {
            val description = response.errorBody()?.string()
            val throwable = Throwable(description)
            val errorType = Result.ErrorType.HttpError(throwable)
            emit(Result.Error(errorType, null))

        } else {
            val data = response.body()
            val rowsUpdated = dataSourceFactory.localDataSource.updateOverdraftProgram(customerUUID, data!!)

            // Only a negative count is a database error; zero rows updated still falls through to
            // Success.
            if (rowsUpdated < 0) {
                val errorType = Result.ErrorType.DBError()
                emit(Result.Error(errorType, null))

            } else {
                // Re-reads the first stored customer rather than the one matching customerUUID, so
                // the emitted model shows the update only when those are the same customer.
                val currentCustomer = dataSourceFactory.localDataSource.getAllCustomers().firstOrNull()
                emit(Result.Success(currentCustomer?.toBridgeModel()))
            }
        }

        emit(Result.Loading(false))
    }

}
