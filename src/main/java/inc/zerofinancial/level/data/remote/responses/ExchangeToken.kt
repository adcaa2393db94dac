/*
 * Moshi reads the JSON "token" key into basicToken, null when absent.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ExchangeToken(
    @Json(name = "token") val basicToken: String?
)
