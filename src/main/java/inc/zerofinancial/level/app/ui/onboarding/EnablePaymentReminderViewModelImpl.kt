/*
 * Reads locally stored notification categories on an IO coroutine and, for each product that has a
 * payment-reminder category, posts a navigation direction to that product's notification
 * preference screen with backToMain set to true. loadLocalNotifCategories starts the work, and
 * each emission's data list goes to navigateToEnablePaymentNoti, which groups and matches the
 * entries.
 */
package inc.zerofinancial.level.app.ui.onboarding

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases
import javax.inject.Inject

class EnablePaymentReminderViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    val notifUseCases: IPushNotifUseCases,
) : BaseViewModelImpl(contextProvider), IEnablePaymentReminderViewModel {

    override suspend fun setup() {
    }

    fun loadLocalNotifCategories() {
        launchCoroutineIO {
            // Each emission of the flow runs the check again, so a later emission can post the
            // same direction a second time.
            notifUseCases.getLocalNotifCategories().collect {
                navigateToEnablePaymentNoti(it.data)
            }
        }
    }

    fun navigateToEnablePaymentNoti(notifs: List<ProductNotifCategoryModel>?) {
        // A null list posts nothing; when several products match, one direction is posted per
        // product, in groupBy's first-seen order of productId.
        notifs?.groupBy { it.productId }?.forEach { (productId, notifs) ->
            val notif = notifs.find { it.notificationCategoryId == NotificationCategoryType.PAYMENT_REMINDER.type }
            if (NotificationCategoryType.from(notif?.notificationCategoryId) == NotificationCategoryType.PAYMENT_REMINDER) {
                navigationDirectionPrivate.postValue(
                    NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
                        productId = productId,
                        backToMain = true,
                        categoryType = NotificationCategoryType.PAYMENT_REMINDER.type,
                    )
                )
            }
        }
    }

}
