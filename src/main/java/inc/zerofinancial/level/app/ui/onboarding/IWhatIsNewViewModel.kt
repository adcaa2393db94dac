/*
 * Requires implementers to provide a no-argument updateUI returning nothing.
 */
package inc.zerofinancial.level.app.ui.onboarding

interface IWhatIsNewViewModel {
    fun updateUI()
}
