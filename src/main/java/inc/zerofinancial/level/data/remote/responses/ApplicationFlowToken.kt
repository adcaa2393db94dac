/*
 * Holds token data read from camelCase JSON keys, with every field nullable so that a partial
 * token still parses.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ApplicationFlowToken(
    @param:Json(name = "accessToken") val accessToken: String?,
    @param:Json(name = "expiresIn") val expiresIn: Int?,
    @param:Json(name = "grandtedAt") val grandtedAt: Double?,
    @param:Json(name = "refreshToken") val refreshToken: String?,
    @param:Json(name = "scope") val scope: String?,
    @param:Json(name = "tokenType") val tokenType: String?
)
