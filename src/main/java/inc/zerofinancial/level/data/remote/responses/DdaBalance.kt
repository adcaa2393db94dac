/*
 * Maps a balance JSON object with snake_case keys onto camelCase Long properties through @Json
 * names. Every property is non-null and has no default, so with a Kotlin-aware Moshi adapter each
 * key must be present and non-null or parsing fails.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Constructor order sets the componentN functions, so reordering these parameters changes what
 * destructuring declarations receive.
 */
data class DdaBalance (
    @Json(name = "available_balance") val availableBalance: Long,
    @Json(name = "current_balance") val currentBalance: Long,
    @Json(name = "daily_purchase_limit") val dailyPurchaseLimit: Long,
    @Json(name = "daily_withdrawal_limit") val dailyWithdrawalLimit: Long,
    @Json(name = "dda_current_position") val ddaCurrentPosition: Long,
    @Json(name = "pending_charges") val pendingCharges: Long,
    @Json(name = "pending_deposits") val pendingDeposits: Long,
    @Json(name = "purchase_balance") val purchaseBalance: Long,
    @Json(name = "single_purchase_limit") val singlePurchaseLimit: Long,
    @Json(name = "single_withdrawal_limit") val singleWithdrawalLimit: Long,
    @Json(name = "transfer_availability") val transferAvailability: Long,
    @Json(name = "withdrawal_balance") val withdrawalBalance: Long,
    @Json(name = "virtual_single_purchase_limit") val virtualSinglePurchaseLimit: Long,
    @Json(name = "virtual_daily_purchase_limit") val virtualDailyPurchaseLimit: Long
)
