/*
 * Describes one credit-card transaction as it arrives in a remote JSON response, with each Moshi
 * @Json name binding a snake_case key to a Kotlin property. The class holds data only, and nothing
 * in it parses, validates or converts the values.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a payload that omits a key or sends null still decodes, and
 * callers must handle null for each field. Money is kept as whole cents in Long, and both
 * datetimes stay raw strings with no parsing here.
 */
data class CreditCardTrx(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "trx_uuid") val trxUuid: String?,
    @Json(name = "account_uuid") val accountUuid: String?,
    @Json(name = "transaction_type") val type: String?,
    @Json(name = "transaction_subtype") val subType: String?,
    @Json(name = "amount_in_cents") val amountInCents: Long?,
    @Json(name = "amount_in_cents_considered") val amountInCentsConsidered: Long?,
    @Json(name = "amount_in_cents_fees") val amountInCentsFees: Long?,
    @Json(name = "state") val state: String?,
    @Json(name = "transaction_datetime") val trxDateTime: String?,
    @Json(name = "posted_datetime") val postedDateTime: String?,
    @Json(name = "idempotent_key") val idempotentKey: String?,
    @Json(name = "to_display") val display: Boolean?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "category") val category: String?,
    @Json(name = "merchant_address_1") val merchantAddress: String?,
    @Json(name = "merchant_address_2") val merchantAddress2: String?,
    @Json(name = "merchant_latitude") val merchantLat: Double?,
    @Json(name = "merchant_longitude") val merchantLong: Double?,
    @Json(name = "merchant_city") val merchantCity: String?,
    @Json(name = "merchant_state") val merchantState: String?,
    @Json(name = "merchant_country") val merchantCountry: String?,
    @Json(name = "merchant_phone") val merchantPhone: String?,
    @Json(name = "merchant_email") val merchantEmail: String?,
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "merchant_category") val merchantCategory: String?,
    @Json(name = "bank_name") val bankName: String?
)
