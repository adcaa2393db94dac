/*
 * Top-level Moshi response that pairs a "data" payload with a nullable refresh token string.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerGraphQL(
    @Json(name = "data")
    val data: CustomerDataGraphQL?,
    @Json(name = "refreshToken")
    val refreshToken: String?
)
