/*
 * Reports a failed payment-overview load by handing an Unknown error, then Loading(false), to
 * xEmitSequentially, matching the list-typed overview collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The error type is Unknown whatever the reason holds, and reason is not passed into the emitted
 * values.
 */
private suspend fun emitCreditCardPaymentOverviewFailure(
    collector: FlowCollector<Result<List<CreditCardPaymentOverview>>>,
    reason: Throwable
) = collector.xEmitSequentially(
    Result.Error(Result.ErrorType.Unknown()),
    Result.Loading(false)
)
