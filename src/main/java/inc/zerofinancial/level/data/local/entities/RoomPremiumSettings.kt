/*
 * Holds a user's premium program settings as a flat, serializable record that starts empty or is
 * filled from a remote PremiumProgramSettings response, and maps it one-to-one into the domain
 * PremiumSettingsModel. The response constructor turns date strings into Date values and gives
 * defaults to a missing uuid, owner id and benefit flag. It never sets userUUID, so that stays
 * null unless a caller assigns it before toBridgeModel. Membership tier comes from state and
 * programType together.
 */
package inc.zerofinancial.level.data.local.entities

import inc.zerofinancial.level.core.extensions.xDateISOMillis
import inc.zerofinancial.level.data.remote.responses.PremiumProgramSettings
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.PremiumSettingsModel
import java.io.Serializable
import java.util.Date

/**
 * Every property has a default, so the no-argument constructor yields an empty record that the
 * secondary constructor then fills in place.
 */
data class RoomPremiumSettings(
    var userUUID: String? = null,
    var uuid: String = "",
    var customerOwnerUUID: String = "",
    var isBenefitApplied: Boolean = false,
    var agreementName: String? = null,
    var agreementUUID: String? = null,
    var cadence: String? = null,
    var deletedAt: Date? = null,
    var desiredRenewalDay: Int? = null,
    var enrollmentDate: Date? = null,
    var enrollmentPeriodDays: Int? = null,
    var enrollmentPeriodExpiryDate: Date? = null,
    var enrollmentPeriodStartDate: Date? = null,
    var feeInCents: Long? = null,
    var nextRenewalDate: Date? = null,
    var debitAtmReimbursementCount: Int? = null,
    var debitCashbackRate: Double? = null,
    var debitWithDrawalLimitInCents: Long? = null,
    var promotions: Boolean? = null,
    var vipFlag: Boolean? = null,
    var programBenefits: String? = null,
    var paymentSource: String? = null,
    var programType: String? = null,
    var state: String? = null,
    var unenrollmentDate: Date? = null,
    var unenrollmentDebitWithDrawalLimitInCents: Long? = null,
    var verboseIdentifier: String? = null
): Serializable, IBridgeModelMapper<PremiumSettingsModel> {

    /**
     * raw holds the exact programType string that maps to each tier.
     */
    enum class Membership(val raw: String) {
        STANDARD("standard"),
        PLUS("plus"),
        PREMIUM("premium");

        companion object {
            // Unknown or missing values fall back to STANDARD.
            fun createFrom(raw: String?): Membership {
                // Builds the lookup map again on each call and matches exactly, so case counts:
                // "Premium" or null both give STANDARD.
                return Membership.values().associateBy(Membership::raw)[raw] ?: STANDARD
            }
        }
    }

    /**
     * A null entity leaves every default in place, so uuid and customerOwnerUUID are empty strings
     * and isBenefitApplied is false.
     */
    constructor(entity: PremiumProgramSettings?) : this() {
        entity?.let {
            uuid = it.uuid ?: ""
            customerOwnerUUID = it.customerID ?: ""
            isBenefitApplied = it.benefitApplied ?: false
            agreementName = it.agreementName
            agreementUUID = it.agreementUUID
            cadence = it.cadence
            // The safe call skips parsing when the date string is absent, so that date stays null;
            // the other date fields below follow the same rule.
            deletedAt = it.deletedAt?.xDateISOMillis()
            desiredRenewalDay = it.desiredRenewalDay
            enrollmentDate = it.enrollmentDate?.xDateISOMillis()
            enrollmentPeriodDays = it.enrollmentPeriodDays
            enrollmentPeriodExpiryDate = it.enrollmentPeriodExpiryDate?.xDateISOMillis()
            enrollmentPeriodStartDate = it.enrollmentPeriodStartDate?.xDateISOMillis()
            feeInCents = it.feeInCents
            nextRenewalDate = it.nextRenewalDate?.xDateISOMillis()
            debitAtmReimbursementCount = it.debitAtmReimbursementCount
            debitCashbackRate = it.debitCashbackRate
            debitWithDrawalLimitInCents = it.debitWithDrawalLimitInCents
            promotions = it.promotions
            vipFlag = it.vipFlag

            // Only the toString() text of programBenefits is kept, so toBridgeModel passes on that
            // string rather than the original value.
            this.programBenefits = it.programBenefits?.toString()
            this.paymentSource = it.paymentSource
            this.programType = it.programType
            this.state = it.state

            this.unenrollmentDate = it.unenrollmentDate?.xDateISOMillis()
            this.unenrollmentDebitWithDrawalLimitInCents = it.unenrollmentDebitWithDrawalLimitInCents
            this.verboseIdentifier = it.verboseIdentifier
        }
    }

    /**
     * The match is exact, so a null state, or any other text, counts as not unenrolled.
     */
    fun isUnenrolled(): Boolean {
        return state == "unenrolled"
    }
    /**
     * As with isUnenrolled, a null state returns false.
     */
    fun isPendingEnroll(): Boolean {
        return state == "pending_enrollment"
    }

    /**
     * The unenrolled check comes first and overrides programType: state "unenrolled" with
     * programType "premium" gives STANDARD. Otherwise "plus" gives PLUS, and a null or unknown
     * type gives STANDARD.
     */
    fun getMembership(): Membership {
        if (this.isUnenrolled()) {
            return Membership.STANDARD
        }
        this.programType?.let { type -> return Membership.Companion.createFrom(type) }
        return Membership.STANDARD
    }
    /**
     * Copies each field across unchanged, userUUID included; no dates are converted and no
     * defaults are applied here.
     */
    override fun toBridgeModel(): PremiumSettingsModel {
        return PremiumSettingsModel(
            userUUID = userUUID,
            uuid = uuid,
            customerOwnerUUID = customerOwnerUUID,
            isBenefitApplied = isBenefitApplied,
            agreementName = agreementName,
            agreementUUID = agreementUUID,
            cadence = cadence,
            deletedAt = deletedAt,
            desiredRenewalDay = desiredRenewalDay,
            enrollmentDate = enrollmentDate,
            enrollmentPeriodDays = enrollmentPeriodDays,
            enrollmentPeriodExpiryDate = enrollmentPeriodExpiryDate,
            enrollmentPeriodStartDate = enrollmentPeriodStartDate,
            feeInCents = feeInCents,
            nextRenewalDate = nextRenewalDate,
            debitAtmReimbursementCount = debitAtmReimbursementCount,
            debitCashbackRate = debitCashbackRate,
            debitWithDrawalLimitInCents = debitWithDrawalLimitInCents,
            promotions = promotions,
            vipFlag = vipFlag,
            programBenefits = programBenefits,
            paymentSource = paymentSource,
            programType = programType,
            state = state,
            unenrollmentDate = unenrollmentDate,
            unenrollmentDebitWithDrawalLimitInCents = unenrollmentDebitWithDrawalLimitInCents,
            verboseIdentifier = verboseIdentifier
        )
    }
}
