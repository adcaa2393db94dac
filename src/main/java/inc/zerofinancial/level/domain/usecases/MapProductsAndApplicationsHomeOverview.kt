/*
 * Maps the aggregate customer result to the home overview of products and applications and emits
 * it to the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerWithEverythingModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.mapToProductsAndApplicationsHomeOverview
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the sibling mappers, this asserts non-null data, so a Success holding null throws
 * NullPointerException and nothing is emitted.
 */
@Suppress("FunctionName")
internal suspend fun MapProductsAndApplicationsHomeOverview(
    result: Result<CustomerWithEverythingModel>,
    collector: FlowCollector<Result<ProductsAndApplicationsHomeOverview>>
) = when (result) {
    is Result.Success -> collector.emit(
        Result.Success(result.data!!.mapToProductsAndApplicationsHomeOverview())
    )
    else -> collector.emit(Result.Error(result.error))
}
