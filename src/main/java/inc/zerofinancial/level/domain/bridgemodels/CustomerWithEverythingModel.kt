/*
 * Holds card products, card payments, loans and applications together, and implements no bridge
 * interface.
 */
package inc.zerofinancial.level.domain.bridgemodels

data class CustomerWithEverythingModel(
    val creditCards: List<CreditCardProductModel>,
    val creditPayments: List<CreditCardPaymentModel>,
    val loans: List<LoanProductModel>,
    val applications: List<ApplicationModel>,
)
