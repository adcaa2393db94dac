/*
 * Holds a user's email, uuid and nested user detail read from JSON, and can map them to a bridge
 * model.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel

data class User(
    @Json(name = "email")
    val email: String?,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "user")
    val userDetail: UserDetail?
) : IBridgeModelMapper<UserResponseModel> {
    /**
     * Passes this whole object to the UserResponseModel constructor, not its single fields.
     */
    override fun toBridgeModel(): UserResponseModel {
        return UserResponseModel(this)
    }
}
