/*
 * Response wrapper whose nested user is the only field declared non-nullable.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class UserResponseEntity(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "user") val user: UserEntity
)
