/*
 * Defines the contract for a product-level notification settings view model, which sets up a
 * product and category and checks pending category requests.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.content.Context
import inc.zerofinancial.level.app.utils.SingleLiveData

interface IProductNotifPrefViewModel {
    val notificationConfigChange: SingleLiveData<Triple<Boolean, String, String>>
    val notificationStatusChange: SingleLiveData<Unit>
    val notificationSelectAmount: SingleLiveData<Unit>
    /**
     * Errors are reported as an Int here, unlike the Boolean error streams in the sibling
     * interfaces.
     */
    val notificationError: SingleLiveData<Int>
    val notificationClick: SingleLiveData<Unit>
    val notificationSave: SingleLiveData<Unit>
    fun updateUI(context: Context, productId: String?, productType: String?, categoryType: NotificationCategoryType)
    fun checkPendingCategoryRequest(context: Context)
}
