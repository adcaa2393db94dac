/*
 * Takes one response result, passes its transactions to trxRepo.updateLocalCreditCardTrx, and
 * relays every Result<Int> that the returned flow emits to the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SyncNextBatchCreditCardTrxFlatMapLatest1(
    private val useCases: TrxUseCasesImpl
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Int>>, value: Result<CreditCardTrxResponse>) {
        val response=value.data
        // A null data or null results list becomes an empty list, so the repository is still
        // called and its flow still relayed.
        val creditCardTrxes= response?.results ?: emptyList()

        val flow = useCases.trxRepo.updateLocalCreditCardTrx(creditCardTrxes)
        collector.emitAll(flow)
    }

}
