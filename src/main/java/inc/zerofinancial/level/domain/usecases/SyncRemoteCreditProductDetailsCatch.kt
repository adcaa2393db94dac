package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

// On failure, report an unknown error and then stop loading.
private suspend fun FlowCollector<Result<Int>>.catch(cause: Throwable) {
    // The cause is dropped, so every failure becomes Unknown, emitted before Loading(false).
    xEmitSequentially(
        Result.Error(Result.ErrorType.Unknown()),
        Result.Loading(false)
    )
}
