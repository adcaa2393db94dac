/*
 * Carries a message's title, body and image URL decoded from JSON, where the attachmentUrl key
 * fills img.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class MessageData(
    @Json(name = "attachmentUrl") val img: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "title") val title: String?
)
