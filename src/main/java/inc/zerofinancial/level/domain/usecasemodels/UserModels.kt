/*
 * Extension that turns a UserResponseModel into a UserEmailData holding the default email.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel

fun UserResponseModel.mapToUserEmailData(): UserEmailData {
    return UserEmailData()
}
