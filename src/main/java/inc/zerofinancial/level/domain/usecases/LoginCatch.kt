package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the login flow: emits an unknown error, then stops loading. */
class LoginCatch {
    /**
     * Every failure maps to Unknown. Error goes out before Loading(false), so the error shows
     * before loading ends.
     */
    suspend operator fun invoke(e: Throwable, collector: FlowCollector<Result<AuthStatusEnum>>) {
    return xEmitSequentially(
      collector,
      Result.Error(Result.ErrorType.Unknown()),
      Result.Loading<AuthStatusEnum>(false)
    )
  }
}
