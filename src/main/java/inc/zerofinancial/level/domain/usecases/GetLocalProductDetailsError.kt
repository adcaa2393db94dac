package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/** Emits an unknown error when the upstream flow fails; the cause is not passed on. */
private class GetLocalProductDetailsError {
    suspend operator fun invoke(collector: FlowCollector<Result<ProductDetails>>, e: Throwable) {
        // Only one Error is emitted here; e is not attached and no Loading state follows.
        collector.emit(Result.Error(Result.ErrorType.Unknown()))
    }
}
