/*
 * Moshi maps a JSON object with account_type and account keys onto this ACH record.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class Ach(
    @Json(name = "account_type")
    val accountType: String,
    @Json(name = "account")
    val account: ZeroAccount
)
