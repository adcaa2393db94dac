/*
 * On a failed first-batch sync, hands the collector an Unknown-type Result.Error and then
 * Result.Loading(false) through xEmitSequentially, in that argument order.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

class SyncFirstBatchCreditCardTrxErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<Int>>, it: Throwable) {
        val response: Result<Int> = Result.Error(Result.ErrorType.Unknown())
        xEmitSequentially(
            collector,
            response,
            Result.Loading(false)
        )


    }
}
