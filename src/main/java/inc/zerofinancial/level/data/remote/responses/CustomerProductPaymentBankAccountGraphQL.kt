/*
 * Moshi model of a payment bank account; two JSON keys are renamed in Kotlin (accountNumberLast4
 * to lastFour, badAccount to isBadAccount), and no field has a default.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductPaymentBankAccountGraphQL(
    @Json(name = "id") val id: String?,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "accountNumberLast4") val lastFour: String?,
    @Json(name = "accountType") val accountType: String?,
    @Json(name = "badAccount") val isBadAccount: Boolean?,
    @Json(name = "bankName") val bankName: String?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "routingNumber") val routingNumber: String?,
)
