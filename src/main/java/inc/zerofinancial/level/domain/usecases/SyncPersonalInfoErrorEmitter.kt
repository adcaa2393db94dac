/*
 * Turns a failure into a single Unknown error result sent to the collector; the given throwable
 * does not change what is emitted.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SyncPersonalInfoErrorEmitter {
    suspend fun emit(collector: FlowCollector<Result<Int>>, e: Throwable) {
        collector.xEmitSequentially(Result.Error(Result.ErrorType.Unknown()))
    }
}
