/*
 * Error payload with a title, a header and body text, turned into the domain MobileErrorModel
 * through IBridgeModelMapper.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.MobileErrorModel

data class MobileError(
    @Json(name = "title") val title: String?,
    @Json(name = "content_header") val contentHeader: String?,
    @Json(name = "content") val content: String? = null,
): IBridgeModelMapper<MobileErrorModel> {

    /**
     * Passes all three fields through unchanged, in constructor order; content is null when a
     * caller leaves it out.
     */
    override fun toBridgeModel() =
        MobileErrorModel(title, contentHeader, content)
}
