/*
 * Declares paged credit card transaction sync and local storage. A sync pages by offset and size,
 * and the caller then passes the returned CreditCardTrx items to updateLocalCreditCardTrx. Local
 * reads page by offset and limit, and a separate LiveData count tracks how many transactions are
 * stored for a product.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import androidx.lifecycle.LiveData
import inc.zerofinancial.level.data.remote.responses.CreditCardTrx
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * USECASE Interface class
 * */
interface ITrxDataRepository {
    /**
     * Paged by offset and size. ccTrxLastSyncDateTime is passed through as a raw String.
     */
    suspend fun syncCreditCardTrx(
        productUuid: String,
        offset: Int,
        size: Int,
        ccTrxLastSyncDateTime: String?,
    ): Flow<Result<CreditCardTrxResponse>>

    suspend fun updateLocalCreditCardTrx(trx: List<CreditCardTrx>): Flow<Result<Int>>

    /**
     * The list inside the Result is nullable, so callers must handle null as well as an empty
     * page.
     */
    suspend fun getAllLocalCreditCardTrx(
        productUuid: String,
        offset: Int,
        limit: Int
    ): Flow<Result<List<CreditCardTrxModel>?>>

    suspend fun getLocalCreditCardTrx(
        productUuid: String, trxUuid: String
    ): Flow<Result<CreditCardTrxModel?>>

    /**
     * This member does not suspend and returns LiveData rather than a Flow, so the count is
     * observed rather than collected once.
     */
    fun getNumberOfCreditCardTrx(productUuid: String): LiveData<Int>

    /**
     * Takes no product UUID, so it is not limited to one product.
     */
    suspend fun deleteAllCreditCardTrxes(): Flow<Result<Int>>
}
