/*
 * Handles a failure in a single loan task flow, typed as LoanTaskOverview, by giving the collector
 * a generic Unknown error and then a loading flag set to false.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private class LoanTaskDetailsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<LoanTaskOverview>>,
        cause: Throwable,
    ) {
        collector.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false),
        )
    }
}
