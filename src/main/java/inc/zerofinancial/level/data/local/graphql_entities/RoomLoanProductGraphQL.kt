/*
 * Flattens a loan product from the nested GraphQL response into one flat record of scalar fields,
 * and turns that record into the domain LoanProductModel. The secondary constructor reads the
 * response, replaces missing flags with false, and splits each money object into a numeric amount
 * and its formatted text. toBridgeModel then passes the stored fields on by position. Four fields
 * override the shared RoomProductGraphQL base, so code that works with the base type sees the
 * owner, status, active flag and creation time.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.core.extensions.xToDateTime
import inc.zerofinancial.level.data.remote.responses.CustomerProductLoanGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.LoanProductModel
import java.util.Date

/**
 * Every property has a default, which gives the no-argument constructor that the secondary
 * constructor delegates to before it fills the fields. A fresh instance has empty uuids, null
 * amounts and all flags false. Pairs such as amount and amountDisplay hold one value twice, as a
 * number and as formatted text from the response.
 */
data class RoomLoanProductGraphQL(
    override var customerUuid: String = "",
    override var status: String? = null,
    override var isActive: Boolean = false,
    override var createdAt: Date? = null,
    var uuid: String = "",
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
    var nextPaymentCanUpdate: Boolean = false,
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
    var hasOutstandingBalance: Boolean = false,
    var term: Int? = null,
    var calculatedApr: Double? = null,
    var payoffInformationNewWorkflowEnabled: Boolean = false,
    var payoffQuoteId: String? = null,
    var payoffPaymentId: String? = null,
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
    var financialSituationReviewEligible: Boolean = false
) : RoomProductGraphQL(), IBridgeModelMapper<LoanProductModel> {

    constructor(product: CustomerProductLoanGraphQL, ownerUuid: String?) : this() {
        // A null owner is stored as an empty string, so customerUuid is never null.
        this.customerUuid = ownerUuid.orEmpty()

        this.uuid = product.uuid.orEmpty()
        this.id = product.id
        this.status = product.status
        // Nullable Boolean flags from the response collapse to false, so a missing flag and an
        // explicit false look the same afterwards. The same pattern repeats for each flag below.
        this.isActive = product.isActive ?: false
        // The date string is parsed only when present, and a missing value leaves createdAt null.
        this.createdAt = product.createdAt?.xToDateTime()
        this.fundingDate = product.fundingDate
        this.isOptedIntoRcc = product.isOptedIntoRcc ?: false
        this.isAutoPay = product.isAutopay ?: false
        this.isSoldOff = product.isSoldOff ?: false
        this.isPaidOff = product.isPaidOff ?: false
        this.isFunded = product.isFunded ?: false
        this.isBankruptcyDischarged = product.isBankruptcyDischarged ?: false
        this.isChargedOff = product.isChargedOff ?: false
        this.isLate = product.isLate ?: false
        this.wasRefinanced = product.wasRefinanced ?: false
        this.paidOffDate = product.paidOffDate
        this.principalProgress = product.principalProgress

        // Each money object yields two fields, and if the object is null both stay null. For
        // example, a null pastDueAmount gives null for both pastDueAmount and
        // pastDueAmountDisplay.
        this.amount = product.amount?.amount
        this.amountDisplay = product.amount?.formatted

        this.pastDueAmount = product.pastDueAmount?.amount
        this.pastDueAmountDisplay = product.pastDueAmount?.formatted

        this.paidPrincipalAmount = product.paidPrincipal?.amount
        this.paidPrincipalAmountDisplay = product.paidPrincipal?.formatted

        this.principalRemainingAmount = product.principalRemaining?.amount
        this.principalRemainingAmountDisplay = product.principalRemaining?.formatted

        // With no next installment, every next-payment id, date, status and amount field becomes
        // null and every next-payment flag becomes false. That result is the same as a payment
        // whose flags are all unset.
        this.nextPaymentUuid = product.nextInstallmentPayment?.uuid
        this.nextPaymentId = product.nextInstallmentPayment?.id
        this.nextPaymentEffDate = product.nextInstallmentPayment?.effDate
        this.nextPaymentOriginalAmount = product.nextInstallmentPayment?.originalAmount?.amount
        this.nextPaymentOriginalAmountDisplay = product.nextInstallmentPayment?.originalAmount?.formatted
        this.nextPaymentAmount = product.nextInstallmentPayment?.amount?.amount
        this.nextPaymentAmountDisplay = product.nextInstallmentPayment?.amount?.formatted
        this.nextPaymentOrigin = product.nextInstallmentPayment?.origin
        this.nextPaymentIsComplete = product.nextInstallmentPayment?.isComplete ?: false
        this.nextPaymentWasReturned = product.nextInstallmentPayment?.wasReturned ?: false
        this.nextPaymentCanCancel = product.nextInstallmentPayment?.canCancel ?: false
        this.nextPaymentCanUpdate = product.nextInstallmentPayment?.canUpdate ?: false
        this.nextPaymentStatus = product.nextInstallmentPayment?.status
        this.nextPaymentIsFuture = product.nextInstallmentPayment?.isFuture ?: false

        this.hasOutstandingBalance = product.hasOutstandingBalance ?: false
        this.term = product.term
        this.calculatedApr = product.calculatedApr
        // The workflow flag is read straight from payoffInformation, while the quote fields below
        // need both payoffInformation and its scheduledQuote. A null at either level leaves all
        // six quote fields null.
        this.payoffInformationNewWorkflowEnabled = product.payoffInformation?.newWorkflowEnabled ?: false

        this.payoffQuoteId = product.payoffInformation?.scheduledQuote?.id
        this.payoffPaymentId = product.payoffInformation?.scheduledQuote?.paymentId
        this.payoffPaymentMethod = product.payoffInformation?.scheduledQuote?.paymentMethod
        this.payoffScheduledDate = product.payoffInformation?.scheduledQuote?.paymentScheduledDate
        this.payoffAmount = product.payoffInformation?.scheduledQuote?.amount?.amount
        this.payoffAmountDisplay = product.payoffInformation?.scheduledQuote?.amount?.formatted

        // The settled flag and the two charge-off flags below become false when their whole
        // information block is absent.
        this.isSettled = product.settlementInformation?.isSettled ?: false

        this.isOperationallyChargedOff = product.chargeOffInformation?.operationallyChargedOff ?: false
        this.isDisableMakePaymentChargedOff = product.chargeOffInformation?.disableMakePayment ?: false

        // Dispute availability comes from whether a dispute object exists, not from a flag in the
        // response. A dispute with a null resolution gives available true and resolved false. No
        // dispute at all gives false for all three dispute fields.
        this.isPointOfSaleDisputeAvailable = product.pointOfSaleInformation?.dispute != null
        this.isPointOfSaleDisputeResolved = product.pointOfSaleInformation?.dispute?.resolution != null
        this.isPointOfSaleDisputePaymentProtected = product.pointOfSaleInformation?.dispute?.paymentProtected ?: false

        // Only the presence of a payment plan is kept, and its contents are not copied.
        this.isPaymentPlanAvailable = product.paymentPlan != null

        this.financialSituationReviewEligible = product.financialSituationReviewEligible ?: false
    }

    // Builds the model with positional arguments, so the order here must follow LoanProductModel's
    // parameter order rather than the field order above. For example, payoffPaymentId comes before
    // payoffQuoteId, and payoffInformationNewWorkflowEnabled comes before hasOutstandingBalance.
    // Many neighbouring parameters share a type such as String? or Boolean, so a swapped pair
    // still compiles and silently exchanges the values.
    override fun toBridgeModel(): LoanProductModel {
        return LoanProductModel(
            this.customerUuid,
            this.status,
            this.isActive,
            this.createdAt,
            this.uuid,
            this.id,
            this.amount,
            this.amountDisplay,
            this.fundingDate,
            this.isAutoPay,
            this.isOptedIntoRcc,
            this.isSoldOff,
            this.isPaidOff,
            this.isFunded,
            this.isBankruptcyDischarged,
            this.isChargedOff,
            this.isLate,
            this.wasRefinanced,
            this.paidOffDate,
            this.nextPaymentAmount,
            this.nextPaymentAmountDisplay,
            this.nextPaymentIsComplete,
            this.nextPaymentWasReturned,
            this.nextPaymentCanCancel,
            this.nextPaymentIsFuture,
            this.nextPaymentEffDate,
            this.nextPaymentOrigin,
            this.nextPaymentId,
            this.nextPaymentOriginalAmount,
            this.nextPaymentOriginalAmountDisplay,
            this.nextPaymentStatus,
            this.nextPaymentUuid,
            this.pastDueAmount,
            this.pastDueAmountDisplay,
            this.paidPrincipalAmount,
            this.paidPrincipalAmountDisplay,
            this.principalProgress,
            this.principalRemainingAmount,
            this.principalRemainingAmountDisplay,
            this.payoffInformationNewWorkflowEnabled,
            this.hasOutstandingBalance,
            this.term,
            this.calculatedApr,
            this.payoffPaymentId,
            this.payoffQuoteId,
            this.payoffPaymentMethod,
            this.payoffScheduledDate,
            this.payoffAmount,
            this.payoffAmountDisplay,
            this.isSettled,
            this.isOperationallyChargedOff,
            this.isDisableMakePaymentChargedOff,
            this.isPointOfSaleDisputeAvailable,
            this.isPointOfSaleDisputeResolved,
            this.isPointOfSaleDisputePaymentProtected,
            this.isPaymentPlanAvailable,
            this.financialSituationReviewEligible
        )
    }

    fun mergeIn(product: RoomLoanProductGraphQL) {
        // No fields are merged.
    }
}
