package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

// Helper to emit login failure results; the caught error itself is not forwarded
internal suspend inline fun FlowCollector<Result<AuthStatusGraphQLEnum.UserFound>?>.emitLoginGraphQLFailure(
    e: Throwable
) {
    // This mirrors emitLoginFinalFailure for the GraphQL collector type. The Unknown error is
    // passed first and Loading(false) second.
    xEmitSequentially(
        Result.Error(Result.ErrorType.Unknown()),
        Result.Loading(isLoading = false)
    )
}
