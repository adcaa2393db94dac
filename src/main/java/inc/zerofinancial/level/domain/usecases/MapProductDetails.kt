/*
 * Maps a product-and-payments result to product details and emits one value per call to the
 * collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.ProductDetails
import inc.zerofinancial.level.domain.usecasemodels.mapProductDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * With null data, the safe call skips mapProductDetails and yields Success(null), and non-Success
 * results forward their error unchanged.
 */
@Suppress("FunctionName")
internal suspend fun MapProductDetails(
    result: Result<CustomerProductAndPaymentsModel>,
    collector: FlowCollector<Result<ProductDetails>>
) = when (result) {
    is Result.Success -> collector.emit(
        Result.Success(result.data?.mapProductDetails())
    )
    else -> collector.emit(Result.Error(result.error))
}
