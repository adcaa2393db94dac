/*
 * Handles a failure in a flow of loan payment overview lists by giving the collector a generic
 * Unknown error followed by a loading flag set to false.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class LoanPaymentOverviewErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<LoanPaymentOverview>>>,
        cause: Throwable,
    ) {
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false),
        )
    }
}
