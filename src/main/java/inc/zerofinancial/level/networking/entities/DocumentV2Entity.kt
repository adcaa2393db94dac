/*
 * Describes one document decoded by Moshi from JSON, with each key mapped to a property through
 * @Json.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

/**
 * No property is nullable, so a missing or null key makes Moshi's Kotlin adapter reject the
 * payload.
 */
data class DocumentV2Entity(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "url") val url: String,
    @Json(name = "name") val name: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "group") val group: String,
    @Json(name = "requires_signature") val requiresSignature: Boolean
)
