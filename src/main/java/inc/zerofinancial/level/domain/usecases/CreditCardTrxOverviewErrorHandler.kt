/*
 * Handles a failure in a flow of credit card transaction overview lists by giving the collector a
 * generic Unknown error, then a loading flag set to false.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class CreditCardTrxOverviewErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<CreditCardTrxOverview>>>,
        cause: Throwable,
    ) {
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false),
        )
    }
}
