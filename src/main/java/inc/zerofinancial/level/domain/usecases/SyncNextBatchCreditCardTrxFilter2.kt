/*
 * Wraps a Result<Int> flow so that each collection passes the source through
 * SyncNextBatchCreditCardTrxFilter2Collector, keeping only Success values.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Filter 2
class SyncNextBatchCreditCardTrxFilter2 (
    private val source:Flow<Result<Int>>
): Flow<Result<Int>> {

    override suspend fun collect(collector: FlowCollector<Result<Int>>) {
        source.collect(SyncNextBatchCreditCardTrxFilter2Collector(collector))
    }

}
