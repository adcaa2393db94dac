/*
 * Holds one set of premium program settings as a mutable bridge model, with a nested tier enum
 * that turns raw strings into membership levels.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date

/**
 * Every property has a default, so an instance can be built empty and filled field by field; only
 * uuid, customerOwnerUUID and isBenefitApplied are non-null.
 */
data class PremiumSettingsModel(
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
): IBridgeModel {

    /**
     * Each tier carries the lowercase string it is matched against.
     */
    enum class Membership(val raw: String) {
        STANDARD("standard"),
        PLUS("plus"),
        PREMIUM("premium");

        /**
         * createFrom rebuilds the raw-to-tier map on each call and matches exactly, so "plus"
         * gives PLUS but "Plus" gives STANDARD.
         */
        companion object {
            // Unknown or missing values fall back to STANDARD
            fun createFrom(raw: String?) = Membership.values().associateBy { it.raw }[raw] ?: STANDARD
        }
    }
}
