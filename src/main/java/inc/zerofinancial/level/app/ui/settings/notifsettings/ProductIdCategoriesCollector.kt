/*
 * Collects the locally stored categories for a product id and passes a valid list to populateData
 * with the screen's context and category type. Any other result posts an Unknown error to the
 * dismiss stream, the same as the product-type collector.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.content.Context
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ProductIdCategoriesCollector(
    private val viewModel: ProductNotifPrefViewModelImpl,
    private val context: Context,
    private val categoryType: NotificationCategoryType,
) : FlowCollector<Result<List<ProductNotifCategoryModel>>> {
    override suspend fun emit(result: Result<List<ProductNotifCategoryModel>>) {
        if (result.isValid()) {
            viewModel.populateData(context, result.data, categoryType)
        } else {
            viewModel.dismissPrivate.postValue(Result.ErrorType.Unknown())
        }
    }

}
