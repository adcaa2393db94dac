/*
 * Local store contract for credit-card transactions: paged reads and single lookups by product
 * uuid, bulk writes and a full wipe that each return an Int, and an observable per-product total.
 */
package inc.zerofinancial.level.data.repositories.trx

import androidx.lifecycle.LiveData
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx

interface ITrxLocalDataSource {


    suspend fun getAllCreditCardTrx(
        productUuid: String,
        offset: Int,
        limit: Int
    ): List<RoomCreditCardTrx>

    suspend fun updateAllCreditCardTrx(
        trx: List<RoomCreditCardTrx>): Int

    suspend fun getCreditCardTrx(productUuid: String,trxUuid: String): RoomCreditCardTrx

    suspend fun deleteAllCreditCardTrx(): Int
    fun getNumOfCreditCardTrx(productUuid: String): LiveData<Int>




}
