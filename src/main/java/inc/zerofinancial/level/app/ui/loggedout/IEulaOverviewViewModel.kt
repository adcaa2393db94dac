/*
 * Declares the single accept action that a EULA overview screen forwards.
 */
package inc.zerofinancial.level.app.ui.loggedout

interface IEulaOverviewViewModel {
    fun onAcceptButtonClicked()
}
