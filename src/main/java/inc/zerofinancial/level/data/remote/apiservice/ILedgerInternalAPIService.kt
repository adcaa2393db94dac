/*
 * Declares a Retrofit suspend call that pages through an account's transactions on an internal
 * ledger path.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ILedgerInternalAPIService {

    /**
     * Retrofit leaves out updated_since when it is null, while display_hidden=true is always sent
     * from the path itself.
     */
    @GET("/internal/accounts/{accountUuid}/transactions?display_hidden=true")
    suspend fun getBatchCreditCardTrx(
        @retrofit2.http.Path("accountUuid") accountUuid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("updated_since") updated_since: String?,
    ): Response<CreditCardTrxResponse>
}
