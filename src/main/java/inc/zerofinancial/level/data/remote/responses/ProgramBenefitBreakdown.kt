/*
 * Moshi model for one named program benefit with title, subtitle and images.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The JSON key subtitle is bound to subTitle here.
 */
data class ProgramBenefitBreakdown(
    @Json(name = "benefit_name")
    val benefitName: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "subtitle")
    val subTitle: String?,

    @Json(name = "images")
    val images: ProgramBenefitBreakdownItemImages?
)
