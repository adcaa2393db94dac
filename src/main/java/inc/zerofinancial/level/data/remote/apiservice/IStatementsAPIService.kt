/*
 * Declares Retrofit suspend calls that page through statements for the credit account and the DDA
 * account. Both take an offset and a limit and share one response type.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.StatementResponseEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IStatementsAPIService {

    @GET("/accounts/v1/credit_account/statements/")
    suspend fun getCreditListResponse(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<StatementResponseEntity>

    @GET("/accounts/v1/dda_account/statements/")
    suspend fun getDDAListResponse(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<StatementResponseEntity>
}
