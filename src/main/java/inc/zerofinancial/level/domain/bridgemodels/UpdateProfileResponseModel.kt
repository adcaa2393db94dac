/*
 * Immutable result of a profile update: optional redirect target and code.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class UpdateProfileResponseModel(
    val redirectUrl: String? = null,
    val responseCode: Int? = null
) : IBridgeModel
