/*
 * Converts a GraphQL credit card product response into a flat record that can be stored locally,
 * and turns that record into the domain CreditCardProductModel. The secondary constructor is the
 * way in: it starts from the all-default primary constructor and overwrites each field from the
 * response, the owner id, a Moshi instance and an optional rewards response. Money values are
 * split into a numeric amount and a formatted display string, and the list of statement dates is
 * stored as one JSON string. toBridgeModel is the way out, copying every stored field by name.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import inc.zerofinancial.level.core.extensions.xToDateTime
import inc.zerofinancial.level.data.remote.responses.CustomerProductCreditCardGraphQL
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import java.lang.reflect.ParameterizedType
import java.util.Date

/**
 * Every primary-constructor parameter has a default, which gives the no-argument constructor that
 * the secondary constructor delegates to. Because all fields are primary-constructor properties,
 * data-class equality and copy cover the whole record. The four overridden fields belong to the
 * RoomProductGraphQL base type.
 */
data class RoomCreditCardProductGraphQL(
    override var customerUuid: String = "",

    override var status: String? = null,

    override var isActive: Boolean = false,

    override var createdAt: Date? = null,

    var uuid: String = "",

    var onboardComplete: Boolean = false,

    var paperless: Boolean = false,

    var availableTotalCredit: Double? = null,
    var availableTotalCreditDisplay: String? = null,

    var creditLimit: Double? = null,
    var creditLimitDisplay: String? = null,

    var currentBalance: Double? = null,
    var currentBalanceDisplay: String? = null,

    var isCurrent: Boolean = false,
    var isLate: Boolean = false,
    var isSoldOff: Boolean = false,
    var overLimit: Boolean = false,

    var wasCanceled: Boolean = false,
    var wasClosed: Boolean = false,

    var settlementStatus: String? = null,
    var financialSituationReviewEligible: Boolean = false,
    var isAutopayActivationPending: Boolean = false,
    var brand: String? = null,

    var isCardActivatable: Boolean = false,
    var cardLastFour: String? = null,

    // JSON array of the statement dates
    var statementDates: String? = null,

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
    var cardImageUrl: String? = null,

    var rewardProgram: String? = null,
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
) : RoomProductGraphQL(),
    IBridgeModelMapper<CreditCardProductModel> {

    // Works as a one-way mapping: moshi is used only to serialise statementDates, and rewards
    // feeds only the three new* counts. Nothing is merged with earlier state, because every field
    // starts at its default.
    constructor(
        product: CustomerProductCreditCardGraphQL,
        ownerUuid: String?,
        moshi: Moshi,
        rewards: RewardsResponse?
    ) : this() {
        // A missing owner or product uuid is stored as an empty string, since both fields are
        // non-null.
        this.customerUuid = ownerUuid ?: ""
        this.uuid = product.uuid ?: ""
        this.status = product.status
        // Comparing with true turns a null flag from the response into false, so these non-null
        // Booleans never throw on missing data. The same pattern is used for each flag below.
        this.isActive = product.isActive == true
        // Only a present createdAt string is converted; a missing one leaves createdAt null.
        this.createdAt = product.createdAt?.xToDateTime()

        this.onboardComplete = product.onboardComplete == true
        this.paperless = product.paperless == true

        // Amount and display text come from the same response object. Both are null when that
        // object is absent, and the same holds for the other money pairs.
        this.availableTotalCredit = product.availableTotalCredit?.amount
        this.availableTotalCreditDisplay = product.availableTotalCredit?.formatted

        this.creditLimit = product.creditLimit?.amount
        this.creditLimitDisplay = product.creditLimit?.formatted

        this.currentBalance = product.currentBalance?.amount
        this.currentBalanceDisplay = product.currentBalance?.formatted

        this.isCurrent = product.isCurrent == true
        this.isLate = product.isLate == true
        this.overLimit = product.overlimit == true
        this.isSoldOff = product.isSoldOff == true

        this.wasCanceled = product.wasCanceled == true
        this.wasClosed = product.wasClosed == true

        this.settlementStatus = product.settlementStatus
        this.financialSituationReviewEligible = product.financialSituationReviewEligible == true
        this.isAutopayActivationPending = product.isAutopayActivationPending == true
        this.brand = product.brand

        // Both card fields fall back (false and null) when the response has no creditCard object.
        this.isCardActivatable = product.creditCard?.isActivatable == true
        this.cardLastFour = product.creditCard?.lastFour

        // A missing list is replaced by an empty one, so a product without dates stores the JSON
        // text [] rather than null.
        val dates = product.statementDates ?: emptyList()
        this.statementDates = try {
            // The element type is built at runtime because generic List<String> is erased on the
            // JVM, and Moshi needs the full type to choose an adapter.
            val list: ParameterizedType = Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
            // For example, a list of two strings becomes one JSON array string holding those two
            // strings, which toBridgeModel later passes on unchanged.
            val jsonAdapter: JsonAdapter<List<String?>?> = moshi.adapter(list)
            jsonAdapter.toJson(dates)
        } catch (ish: Throwable) {
            null
        }

        this.adjustedMinimumPaymentDueAmount = product.adjustedMinimumPaymentDue?.amount
        this.adjustedMinimumPaymentDueDisplay = product.adjustedMinimumPaymentDue?.formatted

        this.annualMembershipFeeAmount = product.annualMembershipFee?.amount
        this.annualMembershipFeeDisplay = product.annualMembershipFee?.formatted

        this.lastStatementBalanceAmount = product.lastStatementBalance?.amount
        this.lastStatementBalanceDisplay = product.lastStatementBalance?.formatted

        // These three fields are nullable, yet the constructor always stores true or false here;
        // null can only come from setting them directly.
        this.pastDue = product.pastDue == true
        this.autopayActive = product.autopayActive == true
        // locked is true only when the card reports that it can be unlocked; a missing creditCard
        // gives false.
        this.locked = product.creditCard?.isUnlockable == true

        this.lastStatementEndDate = product.lastStatementEndDate
        this.lastStatementStartDate = product.lastStatementStartDate
        this.minimumPaymentDueDate = product.minimumPaymentDueDate

        this.purchaseAPR = product.purchaseAPR
        this.cashAdvanceAPR = product.cashAdvanceAPR
        this.productName = product.productName

        this.cardImageUrl = product.cardImageUrl
        this.cardImageName = product.cardImageName

        this.rewardProgram = product.fiservUpc14

        this.shouldDisplayAddSkipPayReliefOnDashboard =
            product.shouldDisplayAddSkipPayReliefOnDashboard == true

        this.paymentProtectionStatus = product.paymentProtectionStatus
        this.paymentProtectionSsoPath = product.paymentProtectionSsoPath
        // Unlike the flags above, this keeps null when there is no eligibility decision, so
        // callers can tell an unknown result from false.
        this.paymentProtectionEligible =
            product.paymentProtectionEligibilityDecision?.eligible

        // isRewardsEnable, rewardsTypeIsDollars and the two reward values come from
        // product.rewards and stay null if any link in the chain is missing. The three new* counts
        // come from the separate rewards argument, and stay null without it.
        this.isRewardsEnable = product.rewards?.enabled
        this.newLifeTimeRewards = rewards?.lifetimeBalance
        this.newPointBalance = rewards?.pointBalance
        this.newCycleBalance = rewards?.cycleBalance
        this.rewardsTypeIsDollars = product.rewards?.rewardsTypeIsDollars
        this.lifeTimeRewards =
            product.rewards?.rewardsByTimeframe?.lifetime?.summary?.rewardValue

        this.currentCycleRewards =
            product.rewards?.rewardsByTimeframe?.currentCycle?.summary?.rewardValue
    }

    fun mergeIn(product: RoomCreditCardProductGraphQL) {}

    // Copies each stored field one to one without changing it. statementDates is still the JSON
    // string, and rewardProgram carries the value taken from the response's fiservUpc14 field.
    override fun toBridgeModel() = CreditCardProductModel(
        customerUuid = customerUuid,
        status = status,
        isActive = isActive,
        createdAt = createdAt,
        uuid = uuid,
        onboardComplete = onboardComplete,
        paperless = paperless,
        availableTotalCredit = availableTotalCredit,
        availableTotalCreditDisplay = availableTotalCreditDisplay,
        creditLimit = creditLimit,
        creditLimitDisplay = creditLimitDisplay,
        currentBalance = currentBalance,
        currentBalanceDisplay = currentBalanceDisplay,
        isCurrent = isCurrent,
        isLate = isLate,
        isSoldOff = isSoldOff,
        overLimit = overLimit,
        wasCanceled = wasCanceled,
        wasClosed = wasClosed,
        settlementStatus = settlementStatus,
        financialSituationReviewEligible = financialSituationReviewEligible,
        isAutopayActivationPending = isAutopayActivationPending,
        brand = brand,
        isCardActivatable = isCardActivatable,
        cardLastFour = cardLastFour,
        statementDates = statementDates,
        adjustedMinimumPaymentDueAmount = adjustedMinimumPaymentDueAmount,
        adjustedMinimumPaymentDueDisplay = adjustedMinimumPaymentDueDisplay,
        annualMembershipFeeAmount = annualMembershipFeeAmount,
        annualMembershipFeeDisplay = annualMembershipFeeDisplay,
        lastStatementBalanceAmount = lastStatementBalanceAmount,
        lastStatementBalanceDisplay = lastStatementBalanceDisplay,
        pastDue = pastDue,
        autopayActive = autopayActive,
        locked = locked,
        lastStatementEndDate = lastStatementEndDate,
        lastStatementStartDate = lastStatementStartDate,
        minimumPaymentDueDate = minimumPaymentDueDate,
        purchaseAPR = purchaseAPR,
        cashAdvanceAPR = cashAdvanceAPR,
        productName = productName,
        cardImageName = cardImageName,
        rewardProgram = rewardProgram,
        cardImageUrl = cardImageUrl,
        shouldDisplayAddSkipPayReliefOnDashboard = shouldDisplayAddSkipPayReliefOnDashboard,
        paymentProtectionStatus = paymentProtectionStatus,
        paymentProtectionSsoPath = paymentProtectionSsoPath,
        paymentProtectionEligible = paymentProtectionEligible,
        lifeTimeRewards = lifeTimeRewards,
        currentCycleRewards = currentCycleRewards,
        isRewardsEnable = isRewardsEnable,
        newLifeTimeRewards = newLifeTimeRewards,
        newPointBalance = newPointBalance,
        newCycleBalance = newCycleBalance,
        rewardsTypeIsDollars = rewardsTypeIsDollars,
    )
}
