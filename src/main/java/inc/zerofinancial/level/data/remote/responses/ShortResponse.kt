package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * A short error: an optional code (e.g. a BaseResponseError ordinal) and a message.
 */
data class ShortResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null
)
