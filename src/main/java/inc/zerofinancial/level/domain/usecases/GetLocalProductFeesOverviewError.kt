package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.ProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/** Emits an unknown error when the upstream flow fails; the cause is not passed on. */
private class GetLocalProductFeesOverviewError {
    suspend operator fun invoke(collector: FlowCollector<Result<ProductFeesOverview>>, e: Throwable) {
        // The throwable is dropped, so this Error alone cannot tell one failure cause from
        // another.
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
    }
}
