/*
 * Fetches one offset/limit page of an account's card transactions as a raw Retrofit response;
 * updateSince is optional.
 */
package inc.zerofinancial.level.data.repositories.trx

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import retrofit2.Response

interface ITrxRemoteDataSource {
    suspend fun getBatchCreditCardTrx(
        accountUuid: String, offset:Int, limit:Int,
        updateSince:String?=null):Response<CreditCardTrxResponse>
}
