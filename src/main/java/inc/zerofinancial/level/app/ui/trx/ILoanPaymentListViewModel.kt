/*
 * Contract for loading loan payments for an optional product id.
 */
package inc.zerofinancial.level.app.ui.trx

interface ILoanPaymentListViewModel {
  fun loadAllTrx(productUuid: String?)
}
