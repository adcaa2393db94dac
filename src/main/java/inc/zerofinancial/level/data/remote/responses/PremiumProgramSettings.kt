/*
 * Holds one premium program enrollment record that Moshi decodes from JSON, with each property
 * bound to its snake_case key through @Json. Dates, cadence, state and payment source stay raw
 * strings, and money amounts stay whole cents as Long; nothing here parses or checks them.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class PremiumProgramSettings(
    @Json(name="uuid")
    val uuid: String,
    @Json(name="customer_id")
    val customerID: String?,
    @Json(name="benefits_applied")
    val benefitApplied: Boolean?,
    @Json(name="agreement_name")
    val agreementName: String?,
    @Json(name="agreement_uuid")
    val agreementUUID: String?,
    @Json(name="cadence")
    val cadence: String?,
    @Json(name="deleted_at")
    val deletedAt: String?,
    @Json(name="desired_renewal_day")
    val desiredRenewalDay: Int?,
    @Json(name="enrollment_date")
    val enrollmentDate: String?,
    @Json(name="enrollment_period_days")
    val enrollmentPeriodDays: Int?,
    @Json(name="enrollment_period_expiry_date")
    val enrollmentPeriodExpiryDate: String?,
    @Json(name="enrollment_period_start_date")
    val enrollmentPeriodStartDate: String?,
    @Json(name="fee_in_cents")
    val feeInCents: Long?,
    @Json(name="next_renewal_date")
    val nextRenewalDate: String?,
    @Json(name="override_debit_atm_reimbursement_count")
    val debitAtmReimbursementCount: Int?,
    @Json(name="override_debit_cash_back_rate")
    val debitCashbackRate: Double?,
    @Json(name="override_debit_withdrawal_limit_in_cents")
    val debitWithDrawalLimitInCents: Long?,
    @Json(name="override_promotions")
    val promotions: Boolean?,
    @Json(name="override_vip_flag")
    val vipFlag: Boolean?,
    @Json(name="payment_source")
    val paymentSource: String?,
    @Json(name="program_benefits")
    val programBenefits: JSONObject?,
    @Json(name="program_type")
    val programType: String?,
    @Json(name="state")
    val state: String?,
    @Json(name="unenrollment_date")
    val unenrollmentDate: String?,
    @Json(name="unenrollment_debit_withdrawal_limit_in_cents")
    val unenrollmentDebitWithDrawalLimitInCents: Long?,
    @Json(name="verbose_identifier")
    val verboseIdentifier: String?
)
