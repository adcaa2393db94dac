/*
 * Holds one credit card payment's full record: origin, status, amount and funding-account display
 * details. The account fields are mutable vars, while the payment's own fields are read-only.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

// Like CreditCardPaymentOverview but with more details.
data class CreditCardPaymentDetails(
    val uuid: String,
    val productUuid: String?,
    val date: Date?,
    val id: String?,
    val origin: CreditCardPaymentOrigin,
    val paymentMethod: LoanPayoffPaymentMethod?,
    val confirmationID: String?,
    val state: CreditCardPaymentStatus,
    val amountInCents: Long,
    val amountDisplay: String?,
    var paymentAccountLastFour: String?,
    var paymentAccountType: String?,
    var isBadPaymentAccount: Boolean?,
    var paymentAccountBankName: String?,
    var paymentAccountRoutingNum: String?
) {
    /**
     * Only a SCHEDULED payment can be cancelled; every other state, UNKNOWN included, returns
     * false.
     */
    fun canCancel() = state == CreditCardPaymentStatus.SCHEDULED
}
