/*
 * Carries the daily ATM limit, which is null when the response omits it.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class AtmLimits(
    @param:Json(name = "daily") val daily: Long?
)
