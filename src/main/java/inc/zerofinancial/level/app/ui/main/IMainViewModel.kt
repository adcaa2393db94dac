/*
 * Contract the main activity uses to drive app-wide state. It offers one-shot events for
 * navigation, deeplinks, the drawer, the security curtain, invalid devices and required updates,
 * plus a live credit card value that may be null. The activity forwards its lifecycle callbacks
 * and new intents to the matching on* methods. It also reports biometric success or lockout, so
 * the implementation can react to foreground changes and login state.
 */
package inc.zerofinancial.level.app.ui.main

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl.AvantUpdateInfo
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl.GlobalNavTarget
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.manager.UpdateState

interface IMainViewModel {
    val navigationTarget: SingleLiveData<GlobalNavTarget>
    val deeplinkNavTarget: SingleLiveData<GlobalNavTarget>
    val creditCardState: LiveData<CreditCardProductModel?>
    val hideDrawer: SingleLiveData<Boolean>
    val hideSecurityCurtain: SingleLiveData<Boolean>
    val invalidDevice: SingleLiveData<Unit>
    val appUpdateRequired: SingleLiveData<AvantUpdateInfo?>
    val isUserLoggedIn: Boolean
    val isUserLogout: Boolean
    val isBiometricsPassed: Boolean
    /**
     * activity defaults to null, so callers may report an update state without an activity.
     */
    fun onUpdate(updateState: UpdateState, activity: Activity? = null)
    /**
     * Suspending, so callers need a coroutine scope.
     */
    suspend fun getCachedCreditCard(): CreditCardProductModel?
    fun showInAppReview(activity: Activity)
    fun onCreate(activity: AppCompatActivity)
    fun onStart(activity: Activity)
    fun onStop()
    fun onResume(activity: Activity)
    fun onPause(activity: Activity)
    fun onDestroy()
    fun onBiometricsAuthSuccess()
    fun onBiometricsAuthLockout()
    fun onNewIntent(activity: Activity, intent: Intent)
}
