/*
 * Holds a credit account's balance, limit and payment figures read from a JSON response, one Long
 * per snake_case key, with no logic of its own.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditBalance(
    @Json(name = "available_balance") val availableBalance: Long,
    @Json(name = "cash_advance_available_balance") val cashAdvanceAvailableBalance: Long,
    @Json(name = "cash_advance_shadow_limit") val cashAdvanceShadowLimit: Long,
    @Json(name = "cash_advance_shadow_limit_max") val cashAdvanceShadowLimitMax: Long,
    @Json(name = "cash_advance_shadow_limit_min") val cashAdvanceShadowLimitMin: Long,
    @Json(name = "credit_current_position") val creditCurrentPosition: Long,
    @Json(name = "current_balance") val currentBalance: Long,
    @Json(name = "default_payment_amount") val defaultPaymentAmount: Long,
    @Json(name = "gcbn_balance") val gcbnBalance: Long,
    @Json(name = "gcbn_payment_amount") val gcbnPaymentAmount: Long,
    @Json(name = "minimum_payment_due") val minimumPaymentDue: Long,
    @Json(name = "overpayment") val overpayment: Long,
    @Json(name = "payment_position") val paymentPosition: Long,
    @Json(name = "pending_balance") val pendingBalance: Long,
    @Json(name = "pending_payments") val pendingPayments: Long,
    @Json(name = "shadow_limit") val shadowLimit: Long,
    @Json(name = "shadow_limit_max") val shadowLimitMax: Long,
    @Json(name = "shadow_limit_min") val shadowLimitMin: Long
)
