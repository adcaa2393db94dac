/*
 * Holds one credit card product's account fields and derives display flags and dashboard statuses
 * from them. `getCalloutsStatus` picks a single callout by a fixed priority order. For its autopay
 * case it calls `creditCardSatisfiedMinPayDue`, using payments passed in by the caller.
 * `displayStatus` instead gathers every matching badge into one list. Many fields are `var`, so a
 * held instance can change and later reads of the derived values follow the change.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.core.extensions.xToCents
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditPaymentHomeOverview
import java.util.Date

data class CreditCardProductModel(
    override val customerUuid: String = "",
    override val status: String? = null,
    override val isActive: Boolean = false,
    override val createdAt: Date? = null,
    override val uuid: String = "",
    val onboardComplete: Boolean = false,
    val paperless: Boolean = false,
    val availableTotalCredit: Double? = null,
    val availableTotalCreditDisplay: String? = null,
    val creditLimit: Double? = null,
    val creditLimitDisplay: String? = null,
    val currentBalance: Double? = null,
    val currentBalanceDisplay: String? = null,
    val isCurrent: Boolean = false,
    val isLate: Boolean = false,
    var isSoldOff: Boolean = false,
    val overLimit: Boolean = false,
    val wasCanceled: Boolean = false,
    val wasClosed: Boolean = false,
    val settlementStatus: String? = null,
    val financialSituationReviewEligible: Boolean = false,
    val isAutopayActivationPending: Boolean = false,
    val brand: String? = null,
    val isCardActivatable: Boolean = false,
    val cardLastFour: String? = null,
    val statementDates: String? = null,
    var adjustedMinimumPaymentDueAmount: Double? = null,
    var adjustedMinimumPaymentDueDisplay: String? = null,
    var annualMembershipFeeAmount: Double? = null,
    var annualMembershipFeeDisplay: String? = null,
    var lastStatementBalanceAmount: Double? = null,
    var lastStatementBalanceDisplay: String? = null,
    var pastDue: Boolean? = false,
    var autopayActive: Boolean? = false,
    var locked: Boolean? = false,
    var lastStatementEndDate: String? = null,
    var lastStatementStartDate: String? = null,
    var minimumPaymentDueDate: String? = null,
    var purchaseAPR: Double? = null,
    var cashAdvanceAPR: Double? = null,
    var productName: String? = null,
    var cardImageName: String? = null,
    var rewardProgram: String? = null,
    var cardImageUrl: String? = null,
    var shouldDisplayAddSkipPayReliefOnDashboard: Boolean = false,
    var paymentProtectionStatus: String? = null,
    var paymentProtectionSsoPath: String? = null,
    var paymentProtectionEligible: Boolean? = null,
    var lifeTimeRewards: Double? = null,
    var currentCycleRewards: Double? = null,
    var isRewardsEnable: Boolean? = null,
    var newLifeTimeRewards: Int? = null,
    var newPointBalance: Int? = null,
    var newCycleBalance: Int? = null,
    var rewardsTypeIsDollars: Boolean? = null
) : IBridgeModel, CustomerProductModel {

    // A Boolean property whose name starts with "is" gets a JVM getter of that same name, so this
    // function needs its own JVM name to avoid a signature clash; Kotlin callers get the same
    // value either way.
    @JvmName("isSoldOffFlag")
    fun isSoldOff() = isSoldOff

    @JvmName("isActiveFlag")
    fun isActive() = isActive

    // The match ignores case, and a null status gives false.
    fun isIssued(): Boolean {
        return status.equals("issued", true)
    }

    // Property form of `isIssued()`, given its own JVM getter name so it does not clash with the
    // function.
    @get:JvmName("isIssuedValue")
    val isIssued: Boolean
        get() = isIssued()

    // Either signal is enough: a status of "active" in any case, or the `isActive` flag.
    fun isActiveCard(): Boolean {
        return status.equals("active", true) || isActive
    }

    @get:JvmName("isActiveCardValue")
    val isActiveCard: Boolean
        get() = isActiveCard()


    /**
     * Checks if the minimum payment due for a credit card has been met based on credit card payments and a due date.
     *
     * @param payments A (list of payments) of type CreditPaymentHomeOverview,
     *         representing the user's payments for the credit card. If empty, the function returns false.
     * @param adjustedMinimumPaymentDueCents An Int representing the minimum payment due amount in cents.
     *          If less than or equal to 0, the function returns true.
     * @param minimumPaymentDueDate A String? representing the minimum payment due date. If it doesn't
     *          convert to a date, the function returns true.
     * @return True if the minimum payment due is met, false otherwise.
     */
    fun creditCardSatisfiedMinPayDue(
        payments: List<CreditPaymentHomeOverview>,
        adjustedMinimumPaymentDueCents: Int,
        minimumPaymentDueDate: String?
    ): Boolean {
        val dueDate = minimumPaymentDueDate.xToDate()
        // With no positive amount due or no due date, there is nothing to check and the method
        // reports the minimum as met.
        if (adjustedMinimumPaymentDueCents > 0 && dueDate != null) {
            if (payments.isEmpty()) return false

            val scheduledPayments =
                payments.filter { it.status == CreditCardPaymentStatus.SCHEDULED }

            // Payments with no post date are dropped, and a payment posting exactly on the due
            // date still counts because only dates after it are excluded.
            val paymentsScheduledBeforeOrOnCutoff = scheduledPayments.filter { payment ->
                payment.postDate?.let { !it.after(dueDate) } == true
            }

            // Amounts are summed into a Long, so adding many payments does not wrap. Example:
            // scheduled payments of 1000 and 1500 cents against 2500 due gives 2500 >= 2500, which
            // is true.
            return paymentsScheduledBeforeOrOnCutoff.map { it.amountCents }
                .fold(0L) { acc, amountCents -> acc + amountCents } >= adjustedMinimumPaymentDueCents
        } else {
            return true
        }
    }


    fun getCalloutsStatus(
        customer: CustomerGraphQLModel?,
        payments: List<CreditPaymentHomeOverview>,
        eligibleToUpdateIncomeAndHousing: Boolean,
        incomeAndHousingWasDismissed: Boolean,
    ): List<CreditCardDisplayStatus> {
        // The text must equal "not_in_settlement" exactly, with case counting, so a null
        // `settlementStatus` leads to SETTLEMENT. A null customer counts as not in settlement.
        return if (settlementStatus == "not_in_settlement"
            && (customer == null || !customer.isInSettlement)
            && (customer == null || !customer.isSettlementCompleted)
        ) {
            // The first matching branch wins, so branch order is the priority and the list holds
            // at most one entry. Example: a sold-off card that is also late yields only SOLD.
            when {
                isSoldOff -> listOf(CreditCardDisplayStatus.SOLD)
                shouldDisplayAddSkipPayReliefOnDashboard -> listOf(CreditCardDisplayStatus.SKIP_PAY_RELIEF)
                financialSituationReviewEligible -> listOf(CreditCardDisplayStatus.FINANCIAL_REVIEW_ELIGIBLE)
                locked == true -> listOf(CreditCardDisplayStatus.LOCKED)
                isLate || pastDue == true -> if (overLimit) listOf(CreditCardDisplayStatus.PASTDUE_OVERLIMIT) else listOf(CreditCardDisplayStatus.PASTDUE)
                overLimit -> listOf(CreditCardDisplayStatus.OVERLIMIT)
                // A closed card is split by its remaining balance in cents: above zero it still
                // needs payment, otherwise it is plainly closed.
                wasClosed && currentBalance.xToCents() > 0 -> listOf(CreditCardDisplayStatus.CLOSED_PAYMENTDUE)
                wasClosed && currentBalance.xToCents() <= 0 -> listOf(CreditCardDisplayStatus.CLOSED)
                // Dollars become cents by multiplying by 100 and truncating, so 25.999 gives 2599.
                // A null amount becomes 0, which the check treats as met, so AUTOPAY_UPDATE is
                // then not shown.
                isAutopayActivationPending && !creditCardSatisfiedMinPayDue(
                    payments,
                    (adjustedMinimumPaymentDueAmount?.times(100))?.toInt() ?: 0,
                    minimumPaymentDueDate
                ) -> listOf(CreditCardDisplayStatus.AUTOPAY_UPDATE)

                isCardActivatable -> listOf(CreditCardDisplayStatus.ACTIVATE_CARD)

                eligibleToUpdateIncomeAndHousing && !incomeAndHousingWasDismissed -> listOf(
                    CreditCardDisplayStatus.INCOME_HOUSING_ELIGIBLE
                )

                // A null `autopayActive` is treated the same as inactive.
                autopayActive != true -> listOf(CreditCardDisplayStatus.AUTOPAY_NOT_ACTIVE)
                else -> emptyList()
            }
        } else {
            listOf(CreditCardDisplayStatus.SETTLEMENT)
        }
    }

    // Recomputed on every read, and unlike the callouts it can hold several statuses at once.
    // Entries can repeat: a late card over its limit gives PASTDUE, OVERLIMIT, OVERLIMIT. A closed
    // card with a balance gives CLOSED and PAYMENTDUE.
    val displayStatus: List<CreditCardDisplayStatus> get() {
        val statusList = mutableListOf<CreditCardDisplayStatus>()

        if (isSoldOff) {
            statusList.add(CreditCardDisplayStatus.SOLD)
        }

        if (wasClosed && currentBalance.xToCents() > 0) {
            statusList.add(CreditCardDisplayStatus.CLOSED)
            statusList.add(CreditCardDisplayStatus.PAYMENTDUE)
        }
        when {
            // Either the late flag or a true `pastDue` triggers this branch, and a null `pastDue`
            // does not.
            isLate || pastDue == true -> {
                if (overLimit) {
                    statusList.add(CreditCardDisplayStatus.PASTDUE)
                    statusList.add(CreditCardDisplayStatus.OVERLIMIT)
                } else {
                    statusList.add(CreditCardDisplayStatus.PASTDUE)
                }
            }
        }
        // Only a closed card with zero or negative balance cents reaches this add, so the two
        // closed checks never both fire.
        if (wasClosed && currentBalance.xToCents() <= 0) {
            statusList.add(CreditCardDisplayStatus.CLOSED)
        }
        if (overLimit) {
            statusList.add(CreditCardDisplayStatus.OVERLIMIT)
        }

        if (locked == true) {
            statusList.add(CreditCardDisplayStatus.LOCKED)
        }

        return statusList
    }

    // The comparison ignores case, and a null brand gives false.
    val isMLS: Boolean get() {
        return ("mls".equals(brand, true))
    }
}
