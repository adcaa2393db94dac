/*
 * Carries a uuid, a delivery method and an enabled flag; categoryAttributes defaults to null, so
 * callers may omit the attribute list.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class UpdateProductNotifPrefEntity(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "selected_delivery_method") val selectedDeliveryMethod: String,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "category_attributes") val categoryAttributes: List<UpdateCategoryAttribute>? = null
)
