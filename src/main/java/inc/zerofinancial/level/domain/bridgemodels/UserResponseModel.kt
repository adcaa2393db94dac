/*
 * Wraps a remote User as the responseData of an IResponseBridgeModel, adding nothing else.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.remote.responses.User
import inc.zerofinancial.level.data.repositories.utils.IResponseBridgeModel

data class UserResponseModel(override val responseData: User) : IResponseBridgeModel<User>
