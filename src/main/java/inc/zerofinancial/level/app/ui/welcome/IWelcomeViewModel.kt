/*
 * Declares the welcome view model contract: an observable session-expiry flag, login handlers
 * taking an auth type or Auth0 credentials, and onboarding items to show.
 */
package inc.zerofinancial.level.app.ui.welcome

import androidx.lifecycle.LiveData
import com.auth0.android.result.Credentials
import inc.zerofinancial.level.app.ui.loggedout.ILoginViewModel

interface IWelcomeViewModel {

    val sessionExpired: LiveData<Boolean>

    fun onLoginButtonClicked()
    fun loginSuccessful(authType: ILoginViewModel.AuthType)
    fun startAuth0Login(credentials: Credentials)

    fun getOnboardingItemsForFeature(): List<OnboardingItem>

}
