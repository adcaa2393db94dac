/*
 * Loads one page of a credit card account's transactions, choosing between two API services by
 * preference flags that are read on every call.
 */
package inc.zerofinancial.level.data.remote.datasource

import inc.zerofinancial.level.data.remote.apiservice.ILedgerInternalAPIService
import inc.zerofinancial.level.data.remote.apiservice.ITrxAPIService
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.data.repositories.trx.ITrxRemoteDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject
import retrofit2.Response

class TrxRemoteDataSourceImpl @Inject constructor(
    private val trxAPIService: ITrxAPIService,
    private val ledgerAPIService: ILedgerInternalAPIService,
    private val prefsManager: ZeroPrefsManager
) : ITrxRemoteDataSource {

    override suspend fun getBatchCreditCardTrx(
        accountUuid: String,
        offset: Int,
        limit: Int,
        updateSince: String?
    ): Response<CreditCardTrxResponse> {
        // Either mock flag routes to the transaction service; otherwise the ledger service is
        // used. For example, useMockResponse false with useMockResponseForCCTrxOnly true still
        // takes the transaction service. Both services get identical arguments, and a null
        // updateSince is passed on unchanged.
        return if (prefsManager.useMockResponse || prefsManager.useMockResponseForCCTrxOnly) {
            trxAPIService.getBatchCreditCardTrx(
                accountUuid,
                offset,
                limit,
                updateSince
            )
        } else {
            ledgerAPIService.getBatchCreditCardTrx(
                accountUuid,
                offset,
                limit,
                updateSince
            )
        }

    }
}
