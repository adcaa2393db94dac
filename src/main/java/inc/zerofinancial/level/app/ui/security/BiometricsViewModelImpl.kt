/*
 * Backs the biometrics screen with the two actions the fragment calls: signing out and asking for
 * the lockout dialog. Neither returns a result. Each posts to a stream inherited from
 * BaseViewModelImpl, one for navigation and one for bottom dialogs.
 */
package inc.zerofinancial.level.app.ui.security

import com.auth0.android.authentication.storage.CredentialsManager

import inc.zerofinancial.level.NavGraphMainDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.base.BottomDialogData
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases

import javax.inject.Inject

open class BiometricsViewModelImpl @Inject constructor(
  override val contextProvider: ICoroutineContextProvider,
  private val userIdentityUseCases: IUserIdentityUseCases,
  private val auth0CredentialManager: CredentialsManager,
) : BaseViewModelImpl(contextProvider), IBiometricsViewModel {

  override suspend fun setup() {
    // no op
  }

  override fun logout() {
    // Runs on the IO coroutine. Stored Auth0 credentials are cleared first, then the logout flow
    // is collected, and the logged-out graph direction is posted for each value it emits.
    launchCoroutineIO {
      auth0CredentialManager.clearCredentials()
      userIdentityUseCases.logout().collect {
        navigationDirectionPrivate.postValue(NavGraphMainDirections.actionGlobalToLoggedOutGraph())
      }
    }
  }

  override fun showBiometricsLockoutDialog() {
    showBottomDialogPrivate.postValue(
      BottomDialogData(
        entity = DialogDataEntity(
          mTitleTextID = R.string.biometrics_failed,
          mBodyTextID = R.string.biometrics_lockout_description_3,
          mPrimaryButtonTextID = R.string.sign_out_text,
          mSecondaryButtonTextID = R.string.try_again_text,
          mSecondaryButtonVisible = true,
        ),
        primaryAction = { this.logout() },
      )
    )
  }
}
