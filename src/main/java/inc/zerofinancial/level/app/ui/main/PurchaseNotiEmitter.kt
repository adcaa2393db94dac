/*
 * Takes paired home-overview and notification-preference results and calls a navigation callback
 * once for each product that has purchase notifications. Preferences are grouped by product ID. A
 * group qualifies when one of its entries carries the purchase category ID. The label is built
 * from the first active credit card's last four digits.
 */
package inc.zerofinancial.level.app.ui.main

import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecasemodels.ProductsAndApplicationsHomeOverview
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * For every product that has purchase notifications enabled, navigates to it with a label
 * that includes the last four digits of the active card, if known.
 */
class PurchaseNotiEmitter(private val navigate: (String, String?) -> Unit)
    : FlowCollector<Pair<Result<ProductsAndApplicationsHomeOverview>, Result<List<ProductNotifCategoryModel>>>> {

    override suspend fun emit(value: Pair<
            Result<ProductsAndApplicationsHomeOverview>, Result<List<ProductNotifCategoryModel>>>
    ) {
        // When the preference data is null, nothing is navigated.
        value.second.data
            ?.groupBy { it.productId }
            ?.forEach {
                if (NotificationCategoryType.from(it.value.firstOrNull { it.notificationCategoryId == NotificationCategoryType.PURCHASE_NOTIFICATION.type }?.notificationCategoryId) == NotificationCategoryType.PURCHASE_NOTIFICATION) {
                    var accountNumber = value.first.data?.creditCards?.firstOrNull { it.isActive }?.cardLastFour
                    // Example: last four "1234" gives "Avant Card (• 1234)", while a null or blank
                    // value gives plain "Avant Card"; the same card is used for every product.
                    accountNumber = if (accountNumber.isNullOrBlank()) "" else " (• $accountNumber)"
                    // The grouped product ID goes as the callback's second argument.
                    navigate("Avant Card$accountNumber", it.key)
                }
            }
    }

}
