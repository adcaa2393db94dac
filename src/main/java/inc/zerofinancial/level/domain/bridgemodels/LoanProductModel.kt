/*
 * Holds one loan's state as flat fields, mostly nullable, with a display string beside each
 * numeric amount, and derives status labels from its flags. Two getters do this. calloutsStatus
 * returns at most one label, chosen by a fixed priority. displayStatus returns every label that
 * applies, in the same order. Both getters recompute from the current var fields on each read, so
 * changing a flag changes the next result.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.core.extensions.xToCents
import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date

/**
 * Every constructor parameter has a default, so LoanProductModel() builds an instance with empty
 * strings, null values and false flags.
 */
data class LoanProductModel(
    override val customerUuid: String = "",
    override val status: String? = null,
    override val isActive: Boolean = false,
    override val createdAt: Date? = null,
    override var uuid: String = "",
    var id: String? = null,
    var amount: Double? = null,
    var amountDisplay: String? = null,
    var fundingDate: String? = null,
    var isAutoPay: Boolean = false,
    var isOptedIntoRcc: Boolean = false,
    var isSoldOff: Boolean = false,
    var isPaidOff: Boolean = false,
    var isFunded: Boolean = false,
    var isBankruptcyDischarged: Boolean = false,
    var isChargedOff: Boolean = false,
    var isLate: Boolean = false,
    var wasRefinanced: Boolean = false,
    var paidOffDate: String? = null,
    var nextPaymentAmount: Double? = null,
    var nextPaymentAmountDisplay: String? = null,
    var nextPaymentIsComplete: Boolean = false,
    var nextPaymentWasReturned: Boolean = false,
    var nextPaymentCanCancel: Boolean = false,
    var nextPaymentIsFuture: Boolean = false,
    var nextPaymentEffDate: String? = null,
    var nextPaymentOrigin: String? = null,
    var nextPaymentId: String? = null,
    var nextPaymentOriginalAmount: Double? = null,
    var nextPaymentOriginalAmountDisplay: String? = null,
    var nextPaymentStatus: String? = null,
    var nextPaymentUuid: String? = null,
    var pastDueAmount: Double? = null,
    var pastDueAmountDisplay: String? = null,
    var paidPrincipalAmount: Double? = null,
    var paidPrincipalAmountDisplay: String? = null,
    var principalProgress: Double? = null,
    var principalRemainingAmount: Double? = null,
    var principalRemainingAmountDisplay: String? = null,
    var payoffInformationNewWorkflowEnabled: Boolean = false,
    var hasOutstandingBalance: Boolean = false,
    var term: Int? = null,
    var calculatedApr: Double? = null,
    var payoffPaymentId: String? = null,
    var payoffQuoteId: String? = null,
    var payoffPaymentMethod: String? = null,
    var payoffScheduledDate: String? = null,
    var payoffAmount: Double? = null,
    var payoffAmountDisplay: String? = null,
    var isSettled: Boolean = false,
    var isOperationallyChargedOff: Boolean = false,
    var isDisableMakePaymentChargedOff: Boolean = false,
    var isPointOfSaleDisputeAvailable: Boolean = false,
    var isPointOfSaleDisputeResolved: Boolean = false,
    var isPointOfSaleDisputePaymentProtected: Boolean = false,
    var isPaymentPlanAvailable: Boolean = false,
    var financialSituationReviewEligible: Boolean = false,
) : IBridgeModel, CustomerProductModel {

    // The property isSoldOff already compiles to a JVM getter named isSoldOff(), so this function
    // needs a different JVM name to avoid a signature clash.
    @JvmName("isSoldOffFlag")
    fun isSoldOff() = isSoldOff

    // The calloutsStatus property already compiles to a JVM getter named getCalloutsStatus(), so
    // this function is renamed for the JVM for the same reason.
    @JvmName("calloutsStatusList")
    fun getCalloutsStatus() = calloutsStatus
    // The comparison ignores case, so "CURRENT" also counts, while a null status gives false.
    val isCurrent: Boolean
        get() = status.equals("current", ignoreCase = true)

    // The first matching branch wins, so a loan that is both sold and late yields only [SOLD]. The
    // "charged_off" and "late" checks compare status case-sensitively, unlike isCurrent.
    val calloutsStatus: List<LoanDisplayStatus>
        get() = when {
            isSoldOff -> listOf(LoanDisplayStatus.SOLD)
            isSettled -> listOf(LoanDisplayStatus.SETTLED)
            isBankruptcyDischarged -> listOf(LoanDisplayStatus.BANKRUPTCY_DISCHARGED)
            wasRefinanced -> listOf(LoanDisplayStatus.REFINANCED)
            isPaidOff -> listOf(LoanDisplayStatus.PAID_OFF)
            isChargedOff || status == "charged_off" ->
                if (!isDisableMakePaymentChargedOff && isOperationallyChargedOff) {
                    listOf(LoanDisplayStatus.ACTIVE_CHARGED_OFF)
                } else {
                    listOf(LoanDisplayStatus.CHARGED_OFF)
                }

            // The resolved and payment-protected flags combine into four distinct labels. They are
            // only checked when a dispute is available.
            isPointOfSaleDisputeAvailable -> if (isPointOfSaleDisputeResolved) {
                if (isPointOfSaleDisputePaymentProtected) {
                    listOf(LoanDisplayStatus.ADJUSTED_RESOLVED_PAYMENT_PROTECTED)
                } else {
                    listOf(LoanDisplayStatus.ADJUSTED_RESOLVED_NON_PAYMENT_PROTECTED)
                }
            } else {
                if (isPointOfSaleDisputePaymentProtected) {
                    listOf(LoanDisplayStatus.DISPUTE_ACTIVE_PAYMENT_PROTECTED)
                } else {
                    listOf(LoanDisplayStatus.DISPUTE_ACTIVE_NON_PAYMENT_PROTECTED)
                }
            }

            isPaymentPlanAvailable -> listOf(LoanDisplayStatus.PAYMENT_PLAN)

            // This label appears only in callouts, never in displayStatus.
            financialSituationReviewEligible -> listOf(LoanDisplayStatus.FINANCIAL_REVIEW_ELIGIBLE)

            isLate || status == "late" ->
                if (pastDueAmount.xToCents() > 0) {
                    listOf(LoanDisplayStatus.PASTDUE)
                } else {
                    if (hasOutstandingBalance) {
                        listOf(LoanDisplayStatus.OUTSTANDING_BALANCE)
                    } else {
                        listOf(LoanDisplayStatus.PASTDUE)
                    }
                }

            else -> emptyList()
        }

    val displayStatus: List<LoanDisplayStatus>
        get() {
            // Each check below is independent, so several labels can be collected. For example, a
            // sold loan that is late with a positive past-due amount gives [SOLD, PASTDUE].
            val result = mutableListOf<LoanDisplayStatus>()

            if (isSoldOff) {
                result.add(LoanDisplayStatus.SOLD)
            }

            if (isSettled) {
                result.add(LoanDisplayStatus.SETTLED)
            }

            if (isBankruptcyDischarged) {
                result.add(LoanDisplayStatus.BANKRUPTCY_DISCHARGED)
            }

            if (wasRefinanced) {
                result.add(LoanDisplayStatus.REFINANCED)
            }

            if (isPaidOff) {
                result.add(LoanDisplayStatus.PAID_OFF)
            }

            // Unlike calloutsStatus, this check never distinguishes the operational charge-off
            // case.
            if (isChargedOff || status == "charged_off") {
                result.add(LoanDisplayStatus.CHARGED_OFF)
            }

            // The four dispute labels used by calloutsStatus collapse here to ADJUSTED or DISPUTE,
            // and payment protection is ignored.
            if (isPointOfSaleDisputeAvailable) {
                if (isPointOfSaleDisputeResolved) {
                    result.add(LoanDisplayStatus.ADJUSTED)
                } else {
                    result.add(LoanDisplayStatus.DISPUTE)
                }
            }

            if (isPaymentPlanAvailable) {
                result.add(LoanDisplayStatus.PAYMENT_PLAN)
            }

            // Same past-due rule as calloutsStatus, applied alongside any labels already added.
            if (isLate || status == "late") {
                if (pastDueAmount.xToCents() > 0) {
                    result.add(LoanDisplayStatus.PASTDUE)
                } else {
                    if (hasOutstandingBalance) {
                        result.add(LoanDisplayStatus.OUTSTANDING_BALANCE)
                    } else {
                        result.add(LoanDisplayStatus.PASTDUE)
                    }
                }
            }

            // The list is empty when no flag or status matches.
            return result
        }
}
