/*
 * Top-level error response; its "error" key may be missing, which leaves error null.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class ErrorResponseBodyEntity(
    @Json(name = "error") val error: ErrorEntity?
)
