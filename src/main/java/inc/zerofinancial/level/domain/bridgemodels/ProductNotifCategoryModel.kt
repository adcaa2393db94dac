/*
 * Mutable data record describing one notification category setting for a product, typed as an
 * IBridgeModel and able to carry nested CategoryAttributes from the remote response layer.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.remote.responses.CategoryAttributes
import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

/**
 * All properties are var, so fields can be reassigned after construction; uuid and customerUuid
 * default to empty strings, enabled to false, and the rest to null.
 */
data class ProductNotifCategoryModel (var uuid: String = "",
                                      var customerUuid: String = "",
                                      var notificationCategoryId: String? = null,
                                      var selectedDeliveryMethod: String? = null,
                                      var enabled: Boolean = false,
                                      var productId: String? = null,
                                      var productType: String? = null,
                                      var last4: String? = null,
                                      var productUuid: String? = null,
                                      var description: String? = null,
                                      var descriptionExtended: String? = null,
                                      var metaCategory: String? = null,
                                      var categoryAttributes: CategoryAttributes? = null):
    IBridgeModel
