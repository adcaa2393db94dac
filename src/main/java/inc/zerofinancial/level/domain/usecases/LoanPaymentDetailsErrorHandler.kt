/*
 * Handles a failure in a loan payment details flow by giving its collector a generic Unknown error
 * and then a loading flag set to false.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class LoanPaymentDetailsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<LoanPaymentDetails>>,
        cause: Throwable,
    ) {
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false),
        )
    }
}
