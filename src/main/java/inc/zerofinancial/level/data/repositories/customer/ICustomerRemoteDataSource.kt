/*
 * Contract for overdraft program network calls, returning Retrofit Response wrappers so callers
 * can read the error body on failure.
 */
package inc.zerofinancial.level.data.repositories.customer

import inc.zerofinancial.level.data.remote.responses.FeeFreeOverdraftProgram
import retrofit2.Response

interface ICustomerRemoteDataSource {
    suspend fun getFeeFreeOverdraftProgram(): Response<FeeFreeOverdraftProgram>
    suspend fun toggleFeeFreeOverdraftProgram(enroll: Boolean): Response<FeeFreeOverdraftProgram>
}
