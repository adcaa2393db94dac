/*
 * Lets the loan contracts screen pass retry button taps to its model.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

interface ILoanContractsViewModel {
    fun onRetryButtonClicked()
}
