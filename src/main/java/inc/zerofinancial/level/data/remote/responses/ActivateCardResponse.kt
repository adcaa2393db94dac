/*
 * The outer response wrapper: Moshi unwraps its data object into ActivateCardData.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ActivateCardResponse(
    @Json(name = "data")
    val data: ActivateCardData
)
