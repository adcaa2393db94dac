/*
 * Room entity for one customer, keyed by customerUUID, with every column defaulted so an instance
 * can be built with no arguments. Amounts are whole Long counts and most balances and limits are
 * nullable, with null standing for a value not present. Two derived flags read idScanStatus, and
 * toBridgeModel hands the domain layer a CustomerModel built from a subset of the columns.
 */
package inc.zerofinancial.level.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import inc.zerofinancial.level.data.local.enums.CardLevel
import inc.zerofinancial.level.data.local.enums.IdScanState
import inc.zerofinancial.level.data.local.enums.OverdraftStatus
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import java.util.Date

/**
 * The stored customer: rewards and referral counters, checking account positions and limits in
 * cents, onboarding and ID scan state, and the fee-free overdraft program.
 */
@Entity
data class RoomCustomer(
    var userUUID: String? = null,
    @PrimaryKey
    var customerUUID: String = "",
    var created: Date = Date(),
    var cardLevel: CardLevel = CardLevel.QUARTZ,
    var qualifiedReferrals: Long = 0,
    var qualifiedSpend: Long = 0,
    var referralBonusMaxedOut: String? = null,
    var referralShareLink: String? = null,
    var referralMaxCount: Int = 0,
    var referralTotalCount: Int = 0,
    var availableRewards: Long = 0,
    var lifetimeRewards: Long = 0,
    var eligibleRewards: Long = 0,
    var isDSEEnabled: Boolean = false,
    var wasDSEEverEnabled: Boolean = false,
    var isDBCAEnabled: Boolean = false,
    var isCardLocked: Boolean = false,
    var remainingACHVerificationAttempts: Int = 0,
    var dseCurrentPosition: Long? = null,
    var ddaCurrentPosition: Long? = null,
    var ddaAvailableBalance: Long? = null,
    var ddaPendingDeposits: Long? = null,
    var ddaTransferAvailability: Long? = null,
    var ddaSingleWithdrawalLimit: Long? = null,
    var ddaDailyWithdrawalLimit: Long? = null,
    var ddaSinglePurchaseLimit: Long? = null,
    var ddaDailyPurchaseLimit: Long? = null,
    var ddaPurchaseBalance: Long? = null,
    var ddaWithdrawalBalance: Long? = null,
    var ddaDailyTransferLimit: Long? = null,
    var ddaWeeklyTransferLimit: Long? = null,
    var ddaMonthlyTransferLimit: Long? = null,
    var ddaHoldPeriodDays: Long? = null,
    var virtualSinglePurchaseLimit: Long? = null,
    var virtualDailyPurchaseLimit: Long? = null,
    var creditCurrentPosition: Long? = null,
    var creditPaymentPosition: Long? = null,
    var creditDefaultPaymentAmount: Long? = null,
    var creditMinumumPayment: Long? = null,
    var autopayIsEnabled: Boolean = false,
    var autopayAccountUUID: String? = null,
    var ddaAvailableRewards: Long = 0,
    var ddaEarnedRewards: Long = 0,
    var ddaRedeemedRewards: Long = 0,
    var isStripeEnabled: Boolean = false,
    var isOnboardingGuideEnabled: Boolean? = null,
    var activationGuideProgress: Float? = null,
    var completedOnboardingSteps: Int? = null,
    var totalOnboardingSteps: Int? = null,
    var idScanStatus: IdScanState? = null,
    var idScanAttempts: Int? = null,
    var isBenefitApplied: Boolean? = null,
    var overdraftAmountInCents: Long = 0,
    var overdraftCanEnroll: Boolean = false,
    var overdraftCanUnenroll: Boolean = false,
    var overdraftStatus: OverdraftStatus? = null,
    var overdraftStatusLastUpdated: Date? = null
) : IBridgeModelMapper<CustomerModel> {

    /** A rejected ID scan asks the customer to upload their ID again. */
    val shouldPromptUserToUploadID: Boolean
        get() = idScanStatus == IdScanState.REJECTED

    // Both ID scan flags are false when the status is null or any other state.
    val isIDBeingProcessed: Boolean
        get() = idScanStatus == IdScanState.IN_PROGRESS

    // Fields are passed by position, so this order must match CustomerModel's constructor;
    // rewards, limits, onboarding and scan data are not carried over.
    override fun toBridgeModel() = CustomerModel(
        userUUID, customerUUID, ddaCurrentPosition, overdraftAmountInCents, overdraftCanEnroll,
        overdraftCanUnenroll, overdraftStatus, overdraftStatusLastUpdated
    )
}
