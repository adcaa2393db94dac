/*
 * Replaces locally stored credit card transactions with the first batch from a
 * CreditCardTrxResponse and forwards every emission of the repository flow to an untyped
 * collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SyncFirstBatchCreditCardTrxFlatMapLatest(
    private val impl: TrxUseCasesImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Any>,result: Result<CreditCardTrxResponse>){
        // If either data or results is null, an empty list is passed on.
        val trxes = result.data?.results ?: listOf()
        collector.emitAll(impl.trxRepo.updateLocalCreditCardTrx(trxes))
    }
}
