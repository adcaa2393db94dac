/*
 * Records EULA acceptance in preferences and on the shared LoginStateManager, then posts
 * navigation to the welcome screen.
 */
package inc.zerofinancial.level.app.ui.loggedout

import inc.zerofinancial.level.NavGraphLoggedOutDirections
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.domain.manager.LoginStateManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

open class EulaOverviewViewModelImpl @Inject constructor(
        override val contextProvider: ICoroutineContextProvider,
        private val prefsManager: ZeroPrefsManager) : BaseViewModelImpl(contextProvider),
        IEulaOverviewViewModel {

    override fun onAcceptButtonClicked() {

        // Both flags are set before navigation is posted, so the next screen already sees them.
        prefsManager.setEulaAccepted(true)
        LoginStateManager.pendingLoginAfterEula = true

        // postValue allows calls from any thread and delivers the value to observers on the main
        // thread.
        navigationDirectionPrivate.postValue(NavGraphLoggedOutDirections.actionGlobalToWelcomeFragment())

    }

    override suspend fun setup() {
    }

}
