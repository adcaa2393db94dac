/*
 * Contract for a biometrics screen: show the lockout dialog and log out.
 */
package inc.zerofinancial.level.app.ui.security

interface IBiometricsViewModel {
    fun showBiometricsLockoutDialog()
    fun logout()
}
