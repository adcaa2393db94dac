/*
 * Bundles credit cards, credit payments, loans, and pending and declined applications into one
 * read-only value that can report whether it is empty.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductModel

data class ProductsAndApplicationsHomeOverview(
    val creditCards: List<CreditCardProductModel>,
    val creditPayments: List<CreditPaymentHomeOverview>,
    val loans: List<LoanProductModel>,
    val pendingApplications: List<ApplicationHomeOverView>,
    val declinedApplications: List<ApplicationHomeOverView>
) {
    /**
     * creditPayments is not checked, so an overview that holds only credit payments still counts
     * as empty.
     */
    val isEmpty: Boolean
        get() = creditCards.isEmpty() &&
            loans.isEmpty() &&
            pendingApplications.isEmpty() &&
            declinedApplications.isEmpty()
}
