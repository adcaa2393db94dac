package inc.zerofinancial.level.domain.manager

import inc.zerofinancial.level.app.ui.loggedout.ILoginViewModel
import inc.zerofinancial.level.app.utils.MutableSingleLiveData

object LoginStateManager {
    /**
     * Carries the AuthType of a completed login to its observers.
     */
    val loginSuccessful = MutableSingleLiveData<ILoginViewModel.AuthType>()

    // Whether a login is pending once the EULA step is passed
    var pendingLoginAfterEula = false
}
