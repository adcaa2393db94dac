package inc.zerofinancial.level.app.ui.main

import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result

/**
 * Pairs the home overview result with the notification preferences result so both
 * can be handled together.
 */
fun pairPurchaseNotiResults(
    result_1: Result<ProductsAndApplicationsHomeOverview>,
    result_2: Result<List<ProductNotifCategoryModel>>
): Pair<Result<ProductsAndApplicationsHomeOverview>, Result<List<ProductNotifCategoryModel>>> {
    // Neither result is inspected here; either may hold null data, so consumers check each
    // separately.
    return result_1 to result_2
}
