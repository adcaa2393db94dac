/*
 * Serves locally stored credit card transactions per product uuid. It offers a LiveData count from
 * the DAO, a single lookup by product and transaction uuid, and a list read that can be paged.
 */
package inc.zerofinancial.level.data.local.datasource

import androidx.lifecycle.LiveData

import inc.zerofinancial.level.data.local.daos.ICreditCardTrxDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomCreditCardTrx
import inc.zerofinancial.level.data.repositories.trx.ITrxLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Inject

class TrxLocalDataSourceImpl @Inject constructor(
    private val prefsManager: ZeroPrefsManager,
    private val creditTrxDao: ICreditCardTrxDao
): ITrxLocalDataSource {

    /**
     * Not suspend because LiveData hands its value to observers asynchronously.
     */
    override fun getNumOfCreditCardTrx(productUuid: String): LiveData<Int> {
        return creditTrxDao.getNumOfCreditCardTrx(productUuid)
    }

    override suspend fun updateAllCreditCardTrx(trx: List<RoomCreditCardTrx>): Int {
        // Unlike the other update methods in this package, nothing is deleted first, so rows add
        // up across calls.
        creditTrxDao.insertAll(trx)
        return 1
    }

    override suspend fun getCreditCardTrx(
        productUuid: String,
        trxUuid: String
    ): RoomCreditCardTrx {
        return creditTrxDao.getCreditCardTrx(productUuid, trxUuid)
    }

    override suspend fun getAllCreditCardTrx(productUuid: String, offset: Int, limit: Int): List<RoomCreditCardTrx> {
        // A limit of zero or less turns paging off. For example, limit 0 returns every row for the
        // product and offset is ignored, while offset 20 with limit 10 asks the DAO for that page.
        return if (limit <= 0) {
            creditTrxDao.getAllForProduct(productUuid)
        } else {
            creditTrxDao.getOffsetForProduct(productUuid, offset, limit)
        }
    }

    override suspend fun deleteAllCreditCardTrx(): Int {
        creditTrxDao.deleteAll()
        return 1
    }
}
