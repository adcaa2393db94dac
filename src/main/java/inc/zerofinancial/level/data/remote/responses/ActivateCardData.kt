/*
 * Moshi reads the activateCard JSON object into the ActivateCardResult held here.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ActivateCardData(
    @Json(name = "activateCard")
    val activateCard: ActivateCardResult
)
