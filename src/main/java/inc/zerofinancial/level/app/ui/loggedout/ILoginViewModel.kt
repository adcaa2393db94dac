/*
 * Holds only the enum that separates manual login from biometric login.
 */
package inc.zerofinancial.level.app.ui.loggedout

interface ILoginViewModel {
    enum class AuthType {
        MANUAL_LOGIN, BIOMETRICS_LOGIN
    }
}
