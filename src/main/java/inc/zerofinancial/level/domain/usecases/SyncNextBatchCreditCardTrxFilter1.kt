/*
 * Wraps a flow of transaction-response results so that collecting it routes each value through
 * SyncNextBatchCreditCardTrxFilter1Collector, which forwards invalid values as they are and valid
 * ones only when their sync time is stored for productUuid.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Filter 1
class SyncNextBatchCreditCardTrxFilter1(
    private val source:Flow<Result<CreditCardTrxResponse>>,
    private val useCases: TrxUseCasesImpl,
    private val productUuid: String
) : Flow<Result<CreditCardTrxResponse>>   {

    override suspend fun collect(collector: FlowCollector<Result<CreditCardTrxResponse>>) {
        // A new collector is built for each collect call, so every collection of this flow
        // collects the source again.
        source.collect(SyncNextBatchCreditCardTrxFilter1Collector(collector, useCases, productUuid))
    }

}
