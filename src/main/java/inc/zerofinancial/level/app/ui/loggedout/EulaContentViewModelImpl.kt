/*
 * Supplies the EULA screen with either inline HTML or a URL to load, and records acceptance. setup
 * asks the gateway manager for the EULA_CONTENT feature's JSON and posts its "content" string;
 * when the JSON, the key or a string value is missing, it posts a bundled asset URL instead, so
 * exactly one of the two streams emits per setup call.
 */
package inc.zerofinancial.level.app.ui.loggedout

import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.manager.ZeroGatewayManager
import inc.zerofinancial.level.manager.ZeroGatewayManagerImpl
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

open class EulaContentViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val prefsManager: ZeroPrefsManager,
    private val zeroGatewayManager: ZeroGatewayManager,
) : BaseViewModelImpl(contextProvider), IEulaContentViewModel {
    /**
     * Public mutable backing field; the read-only eulaContent below is what observers use.
     */
    val eulaContentPrivate = MutableSingleLiveData<String>()
    override val eulaContent: SingleLiveData<String> = eulaContentPrivate
    val eulaUrlPrivate = MutableSingleLiveData<String>()
    override val eulaUrl: SingleLiveData<String> = eulaUrlPrivate

    override suspend fun setup() {
        (zeroGatewayManager.getJSONVariableForFeature(ZeroGatewayManagerImpl.Feature.EULA_CONTENT)?.toMap()?.get("content") as? String)?.let {
            eulaContentPrivate.postValue(it)
        } ?: run {
            // Fallback
            eulaUrlPrivate.postValue("file:///android_asset/eula/mobileEula03Mar2015.html")
        }
    }

    override fun onAcceptButtonClicked() {
        // Acceptance is stored before navigation is posted to the welcome screen.
        prefsManager.isEulaAccepted = true
        navigationDirectionPrivate.postValue(NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment())
    }
}
