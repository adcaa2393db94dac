/*
 * Pairs a product's type with its uuid, which may be null.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.app.ui.product.ProductType

data class ProductData(val uuid: String?, val productType: ProductType)
