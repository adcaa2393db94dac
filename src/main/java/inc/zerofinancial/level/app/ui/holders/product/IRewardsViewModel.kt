/*
 * Contract for a view model that loads transactions, optionally only the top five, and updates an
 * amount.
 */
package inc.zerofinancial.level.app.ui.holders.product

interface IRewardsViewModel {
  fun loadTransactions(onlyTopFive: Boolean)
  fun updateUI(amount: String?)
}
