/*
 * Carries three account balance figures as Long values, with Moshi mapping each from its
 * snake_case JSON key.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class Balance(
    @Json(name = "available_balance")
    val availableBalance: Long,
    @Json(name = "current_balance")
    val currentBalance: Long,
    @Json(name = "pending_charges")
    val pendingCharges: Long
)
