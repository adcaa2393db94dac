/*
 * Turns a failure in the credit card transaction sync into an Unknown error result followed by
 * Loading(false), both handed to the collector through xEmitSequentially.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

class SyncCreditCardTrxGraphQLCatch {
    suspend operator fun invoke(collector: FlowCollector<Result<Int>>, e: Throwable){
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false)
        )
    }
}
