/*
 * Reports a failed transaction-details load by handing an Unknown error, then Loading(false), to
 * xEmitSequentially on the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The same Unknown error is emitted for every reason, since reason is never read here.
 */
private suspend fun emitCreditCardTrxDetailsFailure(
    collector: FlowCollector<Result<CreditCardTrxDetails>>,
    reason: Throwable
) = collector.xEmitSequentially(
    Result.Error(Result.ErrorType.Unknown()),
    Result.Loading(false)
)
