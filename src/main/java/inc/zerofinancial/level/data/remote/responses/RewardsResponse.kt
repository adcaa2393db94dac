/*
 * Moshi maps four snake_case JSON keys to nullable point balances; each defaults to null when its
 * key is absent.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class RewardsResponse(
	@Json(name = "point_balance") val pointBalance: Int? = null,

	@Json(name = "lifetime_balance") val lifetimeBalance: Int? = null,

	@Json(name = "yearly_balance") val yearlyBalance: Int? = null,

	@Json(name = "cycle_balance") val cycleBalance: Int? = null
)
