/*
 * Reports a failed payment-details load by passing an Unknown error, then Loading(false), to
 * xEmitSequentially on the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The error carries no detail taken from reason, and a fresh Unknown instance is built on each
 * call.
 */
private suspend fun emitCreditCardPaymentDetailsFailure(
    collector: FlowCollector<Result<CreditCardPaymentDetails>>,
    reason: Throwable
) = collector.xEmitSequentially(
    Result.Error(Result.ErrorType.Unknown()),
    Result.Loading(false)
)
