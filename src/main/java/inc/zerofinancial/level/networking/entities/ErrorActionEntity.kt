/*
 * Holds an action and its button label; the JSON "title" key goes into buttonTitle.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class ErrorActionEntity(
    @Json(name = "action") val action: String?,
    @Json(name = "title") val buttonTitle: String?
)
