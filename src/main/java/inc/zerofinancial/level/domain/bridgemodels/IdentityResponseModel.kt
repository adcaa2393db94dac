/*
 * Wraps an Identity as the response data of a bridge response model, alongside a hasValidUser
 * flag.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.remote.responses.Identity
import inc.zerofinancial.level.data.repositories.utils.IResponseBridgeModel

data class IdentityResponseModel(
    override val responseData: Identity,
    val hasValidUser: Boolean
) : IResponseBridgeModel<Identity>
