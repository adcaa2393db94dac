/*
 * Forwards only Result.Success values to the wrapped collector, and emits nothing for any other
 * Result, such as Error or Loading.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

class SyncNextBatchCreditCardTrxFilter2Collector(
    private val unsafeFlow: FlowCollector<Result<Int>>
) : FlowCollector<Result<Int>> {
    override suspend fun emit(value: Result<Int>) {
        if (value is Result.Success) {
            unsafeFlow.emit(value)
        }
    }
}
