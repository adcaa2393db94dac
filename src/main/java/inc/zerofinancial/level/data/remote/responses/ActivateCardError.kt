package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * One entry of activateCard's errors; the mutation asks only for a BackendDownError's message.
 */
data class ActivateCardError(
    @Json(name = "message")
    val message: String?
)
