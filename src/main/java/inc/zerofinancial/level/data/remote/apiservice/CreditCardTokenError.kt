/*
 * Moshi model for one error item; displayError may be absent or null.
 */
package inc.zerofinancial.level.data.remote.apiservice

import com.squareup.moshi.Json

data class CreditCardTokenError(
    @Json(name = "display_error")
    val displayError: String?
)
