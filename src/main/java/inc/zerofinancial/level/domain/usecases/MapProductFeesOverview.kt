/*
 * Maps a product-and-payments result to its fees overview and emits exactly one value per call to
 * the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.ProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.mapProductFeesOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * On Success with null data, the safe call skips mapProductFeesOverview and emits Success(null),
 * and otherwise the error passes through.
 */
@Suppress("FunctionName")
internal suspend fun MapProductFeesOverview(
    result: Result<CustomerProductAndPaymentsModel>,
    collector: FlowCollector<Result<ProductFeesOverview>>
) = when (result) {
    is Result.Success -> collector.emit(
        Result.Success(result.data?.mapProductFeesOverview())
    )
    else -> collector.emit(Result.Error(result.error))
}
