/*
 * Builds the direction to the purchase-notification preference screen during onboarding. The view
 * model combines the product home overview with the locally stored notification categories and
 * groups the categories by product. For each product that has a purchase-notification category, it
 * posts a direction carrying that product's id and a card subtitle. Nothing runs until
 * loadAndNavigateToPurchaseNoti is called, because setup does no work.
 */
package inc.zerofinancial.level.app.ui.onboarding

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import kotlinx.coroutines.flow.zip

import javax.inject.Inject

open class EnablePurchaseNotiViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val notifUseCases: IPushNotifUseCases,
    val productUseCases: IProductUseCases
) : BaseViewModelImpl(contextProvider),
    IEnablePurchaseNotiViewModel {

    override suspend fun setup() {}

    fun loadAndNavigateToPurchaseNoti() {
        launchCoroutineIO {
            // zip pairs each overview emission with the category emission at the same position. A
            // pair is delivered only after both flows have emitted, and collection ends when
            // either flow completes.
            productUseCases.getProductsAndApplicationsHomeOverview().zip(
                notifUseCases.getLocalNotifCategories()
            ) { overView, notifPref ->
                Pair(overView, notifPref)
            }.collect { res ->
                val notifications = res.second.data?.groupBy { it.productId }
                // One direction is posted for each product whose categories include a purchase
                // notification, and products without one are skipped.
                notifications?.forEach { productItem ->
                    val notif = productItem.value.firstOrNull {
                        it.notificationCategoryId == NotificationCategoryType.PURCHASE_NOTIFICATION.type
                    }
                    if (NotificationCategoryType.from(notif?.notificationCategoryId) ==
                        NotificationCategoryType.PURCHASE_NOTIFICATION
                    ) {

                        // Only the first active credit card supplies digits, and a blank or
                        // missing value gives an empty suffix. For example, "1234" becomes " (•
                        // 1234)", while having no active card leaves the label bare.
                        val lastFourDigits = res.first.data?.creditCards?.firstOrNull { it.isActive }?.cardLastFour?.takeIf { it.isNotBlank() }?.let {
                            " (• ${it})"
                        } ?: ""
                        val cardName = "Avant Card$lastFourDigits"
                        navigationDirectionPrivate.postValue(
                            NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
                                isOnboarding = true,
                                productId = productItem.key,
                                categoryType = NotificationCategoryType.PURCHASE_NOTIFICATION.type,
                                subtitle = cardName
                            )
                        )
                    }
                }
            }
        }
    }
}
