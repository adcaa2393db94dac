/*
 * Holds a person's identity record decoded from JSON, with Moshi mapping snake_case keys such as
 * name_first and date_of_birth onto camelCase properties.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null decodes without error, and the three dates stay as
 * raw strings with no parsing.
 */
data class IdentityResponseEntity(
    @Json(name = "current_address")
    val currentAddress: CurrentAddressEntity?,
    @Json(name = "customer_uuid")
    val customerUuid: String?,
    @Json(name = "date_created")
    val dateCreated: String?,
    @Json(name = "date_of_birth")
    val dateOfBirth: String?,
    @Json(name = "date_updated")
    val dateUpdated: String?,
    @Json(name = "name_first")
    val nameFirst: String?,
    @Json(name = "name_last")
    val nameLast: String?,
    @Json(name = "name_middle")
    val nameMiddle: String?,
    @Json(name = "uuid")
    val uuid: String?
)
