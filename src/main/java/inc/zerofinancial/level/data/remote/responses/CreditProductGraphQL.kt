/*
 * Top-level response pairing the nested "data" object with a refreshToken string, both nullable.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditProductGraphQL(
    @Json(name = "data")
    val data: CreditProductDataGraphQL?,
    @Json(name = "refreshToken")
    val refreshToken: String?
)
