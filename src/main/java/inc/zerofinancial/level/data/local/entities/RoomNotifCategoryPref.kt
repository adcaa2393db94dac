/*
 * Holds one notification category preference as a flat record, converting a remote response into
 * it and converting it out to a bridge model. The secondary constructor copies the response
 * fields, turns null ids and a null enabled flag into defaults, and spreads only the first
 * category attribute across the category fields. toBridgeModel reverses this by rebuilding a
 * single CategoryAttributes object from those fields.
 */
package inc.zerofinancial.level.data.local.entities

import inc.zerofinancial.level.data.remote.responses.CategoryAttributes
import inc.zerofinancial.level.data.remote.responses.ProductNotifCategoryResponse
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.ProductNotifCategoryModel
import java.util.Locale

/**
 * Every property has a default, which gives the no-argument primary constructor that the secondary
 * constructor calls before it assigns each field.
 */
data class RoomNotifCategoryPref(
    var uuid: String = "",
    var customerUuid: String = "",
    var notificationCategoryId: String? = null,
    var selectedDeliveryMethod: String? = null,
    var enabled: Boolean = false,
    var productId: String? = null,
    var productType: String? = null,
    var last4: String? = null,
    var productUuid: String? = null,
    var description: String? = null,
    var descriptionExtended : String? = null,
    var metaCategory: String? = null,
    var categoryValue: Int? = null,
    var categoryInputType: String? = null,
    var categoryMax: Int? = null,
    var categoryMin: Int? = null,
    var categoryName: String? = null,
    var categoryType: String? = null,
    var categoryDescription: String? = null,
) : IBridgeModelMapper<ProductNotifCategoryModel> {

    // Builds the entity from a remote category response, flattening its first attribute
    constructor(category: ProductNotifCategoryResponse) : this() {
        customerUuid = category.customerUuid ?: ""
        uuid = category.uuid ?: ""
        notificationCategoryId = category.notificationCategoryId
        selectedDeliveryMethod = category.selectedDeliveryMethod
        // A missing enabled flag in the response is stored as disabled.
        enabled = category.enabled ?: false
        productId = category.productId
        // The result depends on the device's default locale, so the same response can be stored
        // differently on devices set to different languages.
        productType = category.productType?.lowercase(Locale.getDefault())
        last4 = category.last4
        productUuid = category.productUuid
        description = category.description
        descriptionExtended = category.descriptionExtended
        metaCategory = category.metaCategory

        // The plain let runs even when the attribute list is null or empty, which leaves
        // firstAttribute null and all seven category fields null. Any attributes after the first
        // are dropped.
        category.categoryAttributes?.firstOrNull().let { firstAttribute ->
            categoryValue = firstAttribute?.value
            categoryInputType = firstAttribute?.inputType
            categoryMax = firstAttribute?.attributeMax
            categoryMin = firstAttribute?.attributeMin
            categoryName = firstAttribute?.attributeName
            categoryType = firstAttribute?.attributeType
            categoryDescription = firstAttribute?.attributeDescription
        }
    }

    /**
     * A CategoryAttributes object is always built here, even when every category field is null.
     */
    override fun toBridgeModel(): ProductNotifCategoryModel = ProductNotifCategoryModel(
        uuid = uuid,
        customerUuid = customerUuid,
        notificationCategoryId = notificationCategoryId,
        selectedDeliveryMethod = selectedDeliveryMethod,
        enabled = enabled,
        productId = productId,
        productType = productType,
        last4 = last4,
        productUuid = productUuid,
        description = description,
        descriptionExtended = descriptionExtended,
        metaCategory = metaCategory,
        categoryAttributes = CategoryAttributes(
            value = categoryValue,
            inputType = categoryInputType,
            attributeMax = categoryMax,
            attributeMin = categoryMin,
            attributeName = categoryName,
            attributeType = categoryType,
            attributeDescription = categoryDescription
        )
    )
}
