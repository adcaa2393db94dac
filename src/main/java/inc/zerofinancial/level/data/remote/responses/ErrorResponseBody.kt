/*
 * Moshi maps the JSON "error" key here; a missing key yields null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ErrorResponseBody(
    @Json(name = "error") val error: Error?
)
