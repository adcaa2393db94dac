/*
 * Two nullable image URLs for a benefit, read from the 3x and svg keys.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class ProgramBenefitBreakdownItemImages(
    @Json(name = "3x")
    val pngImageURL: String?,
    @Json(name = "svg")
    val svgImageURL: String?
)
