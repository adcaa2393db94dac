/*
 * Builds a Result.Success holding 0 inside an invoke whose only argument is the downstream
 * Result<Int> collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

class SyncNextBatchCreditCardTrxSuccessEmitter {
    suspend operator fun invoke(collector: FlowCollector<Result<Int>>) {
        // The result is built but not emitted
        val response: Result<Int> = Result.Success<Int>(0)

    }
}
