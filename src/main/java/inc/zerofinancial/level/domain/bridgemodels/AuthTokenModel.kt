/*
 * Holds access and refresh tokens, both nullable, plus an email that defaults to null.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class AuthTokenModel(
    val accessToken: String?,
    val refreshToken: String?,
    val email: String? = null
) : IBridgeModel
