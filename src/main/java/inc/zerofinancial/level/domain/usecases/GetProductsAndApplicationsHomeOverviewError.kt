package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/** Emits an unknown error when the upstream flow fails; the cause is not passed on. */
private class GetProductsAndApplicationsHomeOverviewError {
    suspend operator fun invoke(
        collector: FlowCollector<Result<ProductsAndApplicationsHomeOverview>>,
        e: Throwable
    ) {
        // Unlike the remote token error, Unknown is built without e here, so the cause is lost.
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
    }
}
