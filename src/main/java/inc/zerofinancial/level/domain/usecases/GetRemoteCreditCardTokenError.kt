/*
 * Emits an unknown error holding the given throwable, then a loading-false state, to a credit-card
 * token collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTokenModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class GetRemoteCreditCardTokenError {
    suspend operator fun invoke(
        collector: FlowCollector<Result<CreditCardTokenModel>>,
        e: Throwable
    ) {
        // Unlike the other error emitters here, this one keeps the throwable inside Unknown
        // instead of dropping it.
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown(e)),
            Result.Loading(false)
        )
    }
}
