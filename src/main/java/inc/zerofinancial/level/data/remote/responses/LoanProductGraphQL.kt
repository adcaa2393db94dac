/*
 * Top-level loan-product response: an optional payload under "data" plus an optional
 * "refreshToken" string.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class LoanProductGraphQL(
    @Json(name = "data") val data : LoanProductDataGraphQL?,
    @Json(name = "refreshToken") val refreshToken: String?
)
