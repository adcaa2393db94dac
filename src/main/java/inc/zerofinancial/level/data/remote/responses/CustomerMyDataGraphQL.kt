/*
 * Moshi-mapped GraphQL response holding one customer's profile, contact, bank, application and
 * product data, with nested objects mapped by their own response classes. Every field is nullable,
 * so readers must handle absent values; the JSON keys match the property names exactly, so
 * renaming a property leaves its key unchanged.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The Boolean flags default to false and settlement to null only when a Kotlin-aware Moshi adapter
 * finds the key missing; an explicit JSON null still yields null.
 */
data class CustomerMyDataGraphQL(
    @Json(name = "id") val id: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "address") val address: AddressGraphQL?,
    @Json(name = "email") val email: String?,
    @Json(name = "homePhone") val homePhone: String?,
    @Json(name = "homePhoneNumber") val homePhoneNumber: PhoneNumberGraphQL?,
    @Json(name = "canReapply") val canReapply: Boolean? = false,
    @Json(name = "settlement") val settlement: SettlementGraphQL? = null,
    @Json(name = "inCoolDownPeriod") val inCoolDownPeriod: Boolean? = false,
    @Json(name = "eligibleToUpdateIncomeAndHousing") val eligibleToUpdateIncomeAndHousing: Boolean? = false,
    @Json(name = "canManageDebitCard") val canManageDebitCard: Boolean? = false,
    @Json(name = "bankAccount") val bankAccount: BankAccountGraphQL?,
    @Json(name = "customerApplications") val customerApplications: CustomerApplicationEdgesGraphQL?,
    @Json(name = "products") val products: CustomerProductEdgesGraphQL?,
)
