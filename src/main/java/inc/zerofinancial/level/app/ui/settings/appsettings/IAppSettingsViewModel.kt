/*
 * Declares what the app settings screen observes and calls. It observes one-shot click and toggle
 * events, and it calls updateUI and callbacks that report authentication, passcode and auto-lock
 * choices.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings

import android.app.Activity
import androidx.lifecycle.LiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.general.OptionEntity

interface IAppSettingsViewModel {
    companion object {
        /**
         * Holds the interface's simple class name, for use as a log or fragment tag.
         */
        val TAG = IAppSettingsViewModel::class.simpleName
    }

    val notificationClick: LiveData<Unit>

    /**
     * Emits true when the user asks to turn biometrics on.
     */
    val biometricsToggle: SingleLiveData<Boolean>

    val autoLockClick: LiveData<List<OptionEntity>>

    fun updateUI(activity: Activity)

    fun onBiometricsAuthSuccess(activity: Activity, isChecked: Boolean)
    fun onPasscodeCreatedSuccessfully()
    fun showBiometricsLockoutDialog()
    fun onAuthLockOptionChanged(activity: Activity, option: OptionEntity)
}
