/*
 * Pairs a name with a token string; either one may be null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class Token(
    @Json(name = "name")
    val name:String?,
    @Json(name = "token")
    val token: String?
)
