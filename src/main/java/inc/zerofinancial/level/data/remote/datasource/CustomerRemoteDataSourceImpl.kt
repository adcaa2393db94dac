/*
 * Forwards the two fee-free overdraft calls to the injected customer API service and returns each
 * Retrofit Response untouched. Reading and toggling both come back as a FeeFreeOverdraftProgram.
 * The toggle wraps its Boolean in a ToggleFeeFreeOverdraft request as enroll, so one call path
 * serves both values.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.ICustomerAPIService
import inc.zerofinancial.level.data.remote.requests.ToggleFeeFreeOverdraft
import inc.zerofinancial.level.data.remote.responses.FeeFreeOverdraftProgram
import inc.zerofinancial.level.data.repositories.customer.ICustomerRemoteDataSource

import javax.inject.Inject

import retrofit2.Response

class CustomerRemoteDataSourceImpl @Inject constructor(
    private val customerAPIService: ICustomerAPIService
) :
    ICustomerRemoteDataSource {
    override suspend fun getFeeFreeOverdraftProgram(): Response<FeeFreeOverdraftProgram> {
        return customerAPIService.getFeeFreeOverdraftProgram()
    }

    override suspend fun toggleFeeFreeOverdraftProgram(enroll: Boolean): Response<FeeFreeOverdraftProgram> {
        return customerAPIService.toggleFeeFreeOverdraftProgram(ToggleFeeFreeOverdraft(enroll = enroll))
    }
}
