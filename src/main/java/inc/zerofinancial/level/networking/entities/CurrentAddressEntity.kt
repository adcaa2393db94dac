/*
 * Holds an address decoded from JSON by Moshi, with each property bound to its snake_case key
 * through @Json.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a payload that leaves out or nulls any key still decodes, and the
 * dates stay as raw strings.
 */
data class CurrentAddressEntity(
    @Json(name = "city")
    val city: String?,
    @Json(name = "country_code")
    val countryCode: String?,
    @Json(name = "date_created")
    val dateCreated: String?,
    @Json(name = "date_updated")
    val dateUpdated: String?,
    @Json(name = "postal_code")
    val postalCode: String?,
    @Json(name = "postal_code_extended")
    val postalCodeExtended: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "street_address_line_1")
    val streetAddressLine1: String?,
    @Json(name = "street_address_line_2")
    val streetAddressLine2: String?,
    @Json(name = "uuid")
    val uuid: String?
)
