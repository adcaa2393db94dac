/*
 * Moshi model for a JSON body whose errors array holds CreditCardTokenError items.
 */
package inc.zerofinancial.level.data.remote.apiservice

import com.squareup.moshi.Json

data class CreditCardTokenErrorResponse(
    @Json(name = "errors")
    val errors : List<CreditCardTokenError>
)
