/*
 * Builds an Unknown-type Result.Error for a failed next-batch sync inside an invoke whose only
 * argument is the Result<Int> collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

class SyncNextBatchCreditCardTrxErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<Int>>) {
        // The result is built but not emitted
        val response: Result<Int> = Result.Error(Result.ErrorType.Unknown())
    }
}
