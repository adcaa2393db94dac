/*
 * Holds the email and the last four card and SSN digits that are sent to activate a card.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Channel is set to public_android when the caller passes no value.
 */
@JsonClass(generateAdapter = true)
data class ActivateCardInput(
    @Json(name = "email") val email: String,
    @Json(name = "cardLast4") val cardLast4: String,
    @Json(name = "ssnLast4") val ssnLast4: String,
    @Json(name = "channel") val channel: String = "public_android",
)
