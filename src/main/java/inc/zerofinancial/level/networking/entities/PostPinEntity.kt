/*
 * Request body that Moshi serializes as a single pin key.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class PostPinEntity(
    @Json(name = "pin")
    val pin: String
)
