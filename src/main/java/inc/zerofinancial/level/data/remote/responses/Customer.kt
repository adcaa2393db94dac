/*
 * Describes the customer record read from a remote JSON response with Moshi, where each @Json
 * annotation binds one snake_case key to a camelCase Kotlin property. Accounts, onboarding steps
 * and the various program settings are nested response types, so one parse of this object fills
 * the whole tree.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Fields typed with ? may be null or absent in the payload, while uuid, userUuid, the date strings
 * and most flags are declared non-null. Timestamps stay raw strings and are never parsed here.
 * deletedAt and lastDbcaEnabledDatetime are Any?, so they hold whatever generic value the adapter
 * reads.
 */
data class Customer(
    @Json(name = "autopay_config") val autopayConfig: AutopayConfig?,
    @Json(name = "credit_accounts") val creditAccountEntities: List<CreditAccount>?,
    @Json(name = "current_position") val currentPosition: CurrentPosition?,
    @Json(name = "date_created") val dateCreated: String,
    @Json(name = "date_updated") val dateUpdated: String,
    @Json(name = "dbca_enabled") val dbcaEnabled: Boolean,
    @Json(name = "dda_accounts") val zeroDdaAccountEntities: List<ZeroDdaAccount>?,
    @Json(name = "debit_rewards_program") val debitRewardsProgram: DebitRewardsProgram,
    @Json(name = "deleted_at") val deletedAt: Any?,
    @Json(name = "integrated_mode_enabled") val integratedModeEnabled: Boolean,
    @Json(name = "integrated_mode_enabled_datetime") val integratedModeEnabledDatetime: String?,
    @Json(name = "is_demo_debit") val isDemoDebit: Boolean,
    @Json(name = "last_dbca_enabled_datetime") val lastDbcaEnabledDatetime: Any?,
    @Json(name = "onboarding_steps") val onboardingSteps: CustomerOnboardingSteps?,
    @Json(name = "referral_program") val referralProgram: ReferralProgram,
    @Json(name = "remaining_customer_ach_verification_attempts") val remainingCustomerAchVerificationAttempts: Int,
    @Json(name = "rewards_program") val rewardsProgram: RewardsProgram,
    @Json(name = "spending_safeguards_enabled") val spendingSafeguardsEnabled: Boolean,
    @Json(name = "user_uuid") val userUuid: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "stripe_customer_id") val stripeCustomerId: String?,
    @Json(name = "stripe_funding_enabled") val stripeFundingEnabled: Boolean?,
    @Json(name = "onboarding_guide_enabled") val isOnboardingGuideEnabled: Boolean,
    @Json(name = "id_scan_status") val idScanStatus: String?,
    @Json(name = "id_scan_attempts") val idScanAttempts: Int?,
    @Json(name = "premium_program_settings") val premiumProgramSettings: PremiumProgramSettings?,
    @Json(name = "fee_free_overdraft_program") val feeFreeOverdraftProgram: FeeFreeOverdraftProgram?
)
