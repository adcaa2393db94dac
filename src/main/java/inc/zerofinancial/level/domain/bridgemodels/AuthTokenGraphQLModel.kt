/*
 * Holds a token and a client install value, and both may be null.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class AuthTokenGraphQLModel(
    val token: String?,
    val clientInstall: String?
) : IBridgeModel
