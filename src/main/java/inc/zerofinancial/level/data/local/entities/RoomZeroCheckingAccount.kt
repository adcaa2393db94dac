/*
 * Stores one checking account row in Room, together with the cash advance state that belongs to
 * that account. The secondary constructor builds a row from a remote ZeroDdaAccount and an
 * optional CashAdvance response. toBridgeModel copies every column into a CheckingAccountModel.
 * The @Ignore helpers turn the raw status strings into the nested enums and derive a masked
 * account number.
 */
package inc.zerofinancial.level.data.local.entities

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import inc.zerofinancial.level.data.remote.responses.CashAdvance
import inc.zerofinancial.level.data.remote.responses.ZeroDdaAccount
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CheckingAccountModel

//Defines the checking account together with its cash advance state.
@Entity(tableName = "zero_checking_account")
data class RoomZeroCheckingAccount(
    var userUUID: String? = null,

    @PrimaryKey
    @NonNull
    var checkingAccountUUID: String = "",

    var customerOwnerUUID: String = "",

    var routingNumber: String? = null,

    var accountNumber: String? = null,

    var isOdfiDebitBlocked: Boolean = false,

    /**
     * Cash advance information
     */

    /*
    * eligibility
    *
    * ** values **
    *
    * # DISQUALIFIED("not_qualified"),
    * # QUALIFIED("qualified");
    *
    */
    var eligibility: String? = null,

    /*
     * reason
     *
     * ** values **
     *
     * # COOLDOWN("cooldown"),
     * # OVERDUE("overdue"),
     * # OVERDUE_REPAID("repaid-overdue"),
     * # PENDING_REPAYMENT("pending_repayment"),
     * # DISABLED("disabled");
     *
     */
    var eligibilityReason: String? = null,

    var maxCashAdvanceAmount: Long? = null,

    var minCashAdvanceAmount: Long? = null,

    var incrementCashAdvanceAmount: Long? = null,

    /*
    * activeCashAdvance
    *
    * ** values **
    *
    * # ISSUED("issued"),
    * # OVERDUE("overdue")
    *
    */
    var activeCashAdvanceStatus: String? = null,

    var activeCashAdvanceAmount: Long? = null,

    var activeCashAdvanceDueDate: String? = null,

    var activeCashAdvanceReceivedDate: String? = null,

): IBridgeModelMapper<CheckingAccountModel>
{
    /**
     * Only the listed fields are filled here. userUUID and the max, min and increment amounts keep
     * their null defaults. When cashAdvanceEntity is null, every cash advance column stays null.
     */
    constructor(entity: ZeroDdaAccount, cashAdvanceEntity: CashAdvance?, customerOwnerUUID: String) : this() {
        this.checkingAccountUUID = entity.uuid
        this.customerOwnerUUID = customerOwnerUUID

        this.routingNumber = entity.ach.account.routingNumber
        this.accountNumber = entity.ach.account.accountNumber
        // A missing ODFI flag in the response is stored as false, so the non-null column always
        // gets a value.
        this.isOdfiDebitBlocked = entity.ach.account.isOdfiDebitBlocked ?: false

        //CashAdvance info

        this.eligibility = cashAdvanceEntity?.eligibility
        // The eligibility strings are stored as received, without checking them against the enums
        // below.
        this.eligibilityReason = cashAdvanceEntity?.eligibilityReason

        // If the response has no activeCashAdvance, all four active-advance columns become null
        // together.
        this.activeCashAdvanceStatus = cashAdvanceEntity?.activeCashAdvance?.state
        this.activeCashAdvanceAmount = cashAdvanceEntity?.activeCashAdvance?.amountInCents
        this.activeCashAdvanceReceivedDate = cashAdvanceEntity?.activeCashAdvance?.cashAdvanceDate
        this.activeCashAdvanceDueDate = cashAdvanceEntity?.activeCashAdvance?.paymentDueDate
    }

    override fun toBridgeModel(): CheckingAccountModel
    {
        // Arguments are passed by position, so this order must match CheckingAccountModel's
        // parameter order. The due date comes before the received date here, the reverse of the
        // order the constructor assigns them in.
        return CheckingAccountModel(
            this.userUUID,
            this.checkingAccountUUID,
            this.customerOwnerUUID,
            this.routingNumber,
            this.accountNumber,
            this.isOdfiDebitBlocked,
            this.eligibility,
            this.eligibilityReason,
            this.maxCashAdvanceAmount,
            this.minCashAdvanceAmount,
            this.incrementCashAdvanceAmount,
            this.activeCashAdvanceStatus,
            this.activeCashAdvanceAmount,
            this.activeCashAdvanceDueDate,
            this.activeCashAdvanceReceivedDate
        )
    }

    // ----------------------------------------------------------------
    // region - Wrap eligibilityReason and activeCashAdvanceStatus to enumerators

    @Ignore
    fun getEligibilityReasonEnum(): CashAdvanceEligibilityReason? {
        // A string that matches no enum value yields null, the same result as a null column.
        return eligibilityReason?.let { CashAdvanceEligibilityReason.createFrom(it) }
    }

    enum class CashAdvanceEligibilityReason(val raw: String) {
        COOLDOWN("cooldown"),
        OVERDUE("overdue"),
        OVERDUE_REPAID("repaid-overdue"),
        PENDING_REPAYMENT("pending_repayment"),
        DISABLED("disabled");

        companion object {
            /**
             * Builds a raw-to-enum map on each call and looks the string up by exact,
             * case-sensitive match. For example, "repaid-overdue" gives OVERDUE_REPAID, while
             * "repaid_overdue" gives null.
             */
            fun createFrom(raw: String): CashAdvanceEligibilityReason? = CashAdvanceEligibilityReason.values().associateBy { it.raw }[raw]
        }
    }

    @Ignore
    fun getActiveCashAdvanceStatusEnum(): ActiveCashAdvanceStatus? {
        // Unknown status strings map to null, just like a missing active cash advance.
        return activeCashAdvanceStatus?.let { ActiveCashAdvanceStatus.createFrom(it) }
    }

    enum class ActiveCashAdvanceStatus(val raw: String) {
        ISSUED("issued"),
        OVERDUE("overdue");

        companion object {
            fun createFrom(raw: String): ActiveCashAdvanceStatus? = ActiveCashAdvanceStatus.values().associateBy { it.raw }[raw]
        }
    }

    enum class CashAdvanceEligibility(val raw: String) {
        DISQUALIFIED("not_qualified"),
        QUALIFIED("qualified");

        companion object {
            /**
             * Only this factory converts eligibility; no getter on the entity wraps the
             * eligibility column.
             */
            fun createFrom(raw: String): CashAdvanceEligibility? = CashAdvanceEligibility.values().associateBy { it.raw }[raw]
        }
    }

    @Ignore
    fun getLast4Digits() : String {
        accountNumber?.let {
            // Requires at least four characters. For "123456789", the start index is 5 and the
            // result is "6789". A shorter number gives a negative start index, and substring then
            // throws.
            return it.substring(it.length - 4)
        }
        // A null account number yields an empty string rather than null.
        return ""
    }
}
