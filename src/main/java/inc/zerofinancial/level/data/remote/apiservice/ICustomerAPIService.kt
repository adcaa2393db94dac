/*
 * Retrofit service for a fee-free overdraft setting at one URL. GET reads it, and POST with a
 * ToggleFeeFreeOverdraft body changes it. Both parse the reply as FeeFreeOverdraftProgram.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.requests.ToggleFeeFreeOverdraft
import inc.zerofinancial.level.data.remote.responses.FeeFreeOverdraftProgram
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ICustomerAPIService {
    @GET("/accounts/v1/customer/fee-free-overdraft")
    suspend fun getFeeFreeOverdraftProgram(): Response<FeeFreeOverdraftProgram>

    @POST("/accounts/v1/customer/fee-free-overdraft")
    suspend fun toggleFeeFreeOverdraftProgram(@Body body: ToggleFeeFreeOverdraft): Response<FeeFreeOverdraftProgram>
}
