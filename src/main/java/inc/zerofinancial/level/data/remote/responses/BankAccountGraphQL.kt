/*
 * Holds a bank account id and its bad-account flag, whose Kotlin default is false.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class BankAccountGraphQL(
    @Json(name = "id")
    val id: String?,
    @Json(name = "badAccount")
    val badAccount: Boolean? = false
)
