/*
 * Declares the deep-link entry points. Links arrive either as a path or as an identifier plus JSON
 * params, and Branch sessions are started or restarted from an activity. Results are exposed
 * through single-event live data for global navigation, the deep-link navigation flag and
 * biometric status.
 */
package inc.zerofinancial.level.app.deeplink

import android.app.Activity
import android.content.Intent
import inc.zerofinancial.level.app.ui.main.MainViewModelImpl
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import org.json.JSONObject

interface DeepLinkManager {
    val mShouldNavDeeplinkSubject: MutableSingleLiveData<Boolean>
    val mGlobalNavSubject: MutableSingleLiveData<MainViewModelImpl.GlobalNavTarget>
    val mHasPassedBiometrics: MutableSingleLiveData<Boolean>
    fun handleDeepLink(path: String?, shouldNavigate: Boolean)
    /**
     * Takes an identifier and params already separated, the same shape parseDeepLinkUrl produces
     * from a URL.
     */
    fun handleDeepLink(rawIdentifier: String, params: JSONObject, shouldNavigate: Boolean)
    fun resetGlobalNavSubject()
    fun initBranchSession(activity: Activity)
    fun reinitBranchSession(activity: Activity, intent: Intent)
    /**
     * The identifier half is null when the URL yields none.
     */
    fun parseDeepLinkUrl(url: String?): Pair<String?, JSONObject>

}
