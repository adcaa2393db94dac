package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

// Helper to emit login failure results; the caught error itself is not forwarded
internal suspend inline fun FlowCollector<Result<AuthStatusEnum>>.emitLoginFinalFailure(e: Throwable) {
    // Every failure is reported as ErrorType.Unknown. The Error is passed before Loading(false),
    // so the loading-off state comes last.
    xEmitSequentially(
        Result.Error(Result.ErrorType.Unknown()),
        Result.Loading(isLoading = false)
    )
}
