/*
 * Drives the paged sync forward: once invoked, it requests the sync flow for the page after
 * pageIndex, with the same productUuid and maxNumOfPage, and relays its values.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SyncNextBatchCreditCardTrxFlatMapLatest2 (
    private val useCases: TrxUseCasesImpl,
    private val productUuid: String,
    private val pageIndex: Int,
    private val maxNumOfPage: Int
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Int>>, it: Result<Int>) {
        // Continues with the next page
        val deferredFlow=
            useCases.syncNextBatchCreditCardTrx(productUuid, pageIndex + 1, maxNumOfPage)
        // emitAll collects the whole next-page flow before returning; with pageIndex 2, for
        // example, the request is for page 3.
        collector.emitAll(deferredFlow)
    }

}
