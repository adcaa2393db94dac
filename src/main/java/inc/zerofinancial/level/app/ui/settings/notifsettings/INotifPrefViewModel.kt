/*
 * Defines the view model contract for the notification preferences screen: SingleLiveData streams
 * for loading, error and click events, plus calls that refresh the UI and sync preferences.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.content.Context
import inc.zerofinancial.level.app.utils.SingleLiveData

interface INotifPrefViewModel {
    val updateUILoading: SingleLiveData<Boolean>
    val checkPermissionLoading: SingleLiveData<Boolean>
    val notificationError: SingleLiveData<Boolean>
    val notificationClick: SingleLiveData<Unit>
    /**
     * Lets the screen ask whether its loading indicator may now be hidden.
     */
    fun shouldHideLoadingSpinner(): Boolean
    fun updateUI(context: Context)
    fun updateAllNotifPrefsFromBackend(context: Context, expected: Boolean)
}
