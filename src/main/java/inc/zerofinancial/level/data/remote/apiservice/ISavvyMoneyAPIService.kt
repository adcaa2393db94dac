/*
 * Declares a Retrofit suspend call that fetches a credit score, with the caller supplying the
 * complete Authorization header value.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface ISavvyMoneyAPIService {
    @GET("credit/score")
    suspend fun fetchSavvyMoneyCreditResource(
        @Header("Authorization") accessToken: String
    ): Response<SavvyMoneyScoreResponse>
}
