/*
 * Maps one customer notification setting from snake_case JSON through Moshi, tying a notification
 * category to a delivery method, an enabled flag and an optional product.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Description is the only non-nullable property; the five properties before product_id are
 * nullable but have no default, and every property from product_id on except description defaults
 * to null.
 */
data class ProductNotifCategoryResponse(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "notification_category_id") val notificationCategoryId: String?,
    @Json(name = "customer_uuid") val customerUuid: String?,
    @Json(name = "selected_delivery_method") val selectedDeliveryMethod: String?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "product_type") val productType: String? = null,
    @Json(name = "last_4") val last4: String? = null,
    @Json(name = "product_uuid") val productUuid: String? = null,
    @Json(name = "description") val description: String,
    @Json(name = "description_extended") val descriptionExtended: String? = null,
    @Json(name = "meta_category") val metaCategory: String? = null,
    @Json(name = "category_attributes") val categoryAttributes: List<CategoryAttributes>? = null
)
