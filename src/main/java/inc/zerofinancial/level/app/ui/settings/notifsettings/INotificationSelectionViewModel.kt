/*
 * Defines the contract for a view model that loads notification selection data for one product,
 * reporting loading and errors through SingleLiveData.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import inc.zerofinancial.level.app.utils.SingleLiveData

interface INotificationSelectionViewModel {
    val updateUILoading: SingleLiveData<Boolean>
    val notificationError: SingleLiveData<Boolean>
    fun shouldHideLoadingSpinner(): Boolean
    fun updateUI(productId: String?, productType: String?, productSubtitle: String?)
}
