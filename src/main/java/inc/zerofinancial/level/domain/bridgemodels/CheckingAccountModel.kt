/*
 * Holds a checking account's identifiers, routing and account numbers, and cash-advance
 * eligibility and active-advance details as mutable properties, and can stand in wherever an
 * IBridgeModel is expected.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class CheckingAccountModel (
        var userUUID: String? = null,

        var checkingAccountUUID: String = "",

        var customerOwnerUUID: String = "",

        var routingNumber: String? = null,
        var accountNumber: String? = null,
        var isOdfiDebitBlocked: Boolean = false,

        var eligibility: String? = null,
        var eligibilityReason: String? = null,
        var maxCashAdvanceAmount: Long? = null,
        var minCashAdvanceAmount: Long? = null,
        var incrementCashAdvanceAmount: Long? = null,
        var activeCashAdvanceStatus: String? = null,
        var activeCashAdvanceAmount: Long? = null,
        var activeCashAdvanceDueDate: String? = null,
        var activeCashAdvanceReceivedDate: String? = null
): IBridgeModel {
    /**
     * Takes the suffix starting four characters before the end, so "123456789" gives "6789"; a
     * null account number yields an empty string.
     */
    fun getLast4Digits(): String {
        return accountNumber?.substring(accountNumber!!.length - 4) ?: ""
    }
}
