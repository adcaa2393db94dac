/*
 * Contract used by the enable-biometrics screen: it observes biometrics state as single-delivery
 * LiveData, saves the user's enable choice and asks for the lockout dialog after biometric
 * failure.
 */
package inc.zerofinancial.level.app.ui.security

import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.manager.BiometricsState

interface IEnableBiometricsViewModel {
    // --- LiveData -----------------------------------------------------------------------------------------------//
    val biometricsState: SingleLiveData<BiometricsState>

    // --- Logic -----------------------------------------------------------------------------------------------//
    fun updateBiometricsEnabled(enable: Boolean)

    fun showBiometricsLockoutDialog()
}
