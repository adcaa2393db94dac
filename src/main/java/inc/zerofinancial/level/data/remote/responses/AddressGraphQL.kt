/*
 * Carries an address record from a GraphQL response. Moshi binds each camelCase JSON key to the
 * property of the same name, and every property is nullable, so any part of the address may arrive
 * as null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The address comes both as separate parts and as one formattedAddress string, and nothing here
 * keeps the two in step.
 */
data class AddressGraphQL(
    @Json(name = "address1")
    val address1: String?,
    @Json(name = "address2")
    val address2: String?,
    @Json(name = "address3")
    val address3: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "formattedAddress")
    val formattedAddress: String?,
    @Json(name = "houseName")
    val houseName: String?,
    @Json(name = "houseNumber")
    val houseNumber: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "rentOrOwn")
    val rentOrOwn: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "timeAtAddress")
    val timeAtAddress: String?,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "zip")
    val zip: String?
)
