/*
 * Turns Auth0 login credentials into a cold flow that emits exactly one pair: the given auth
 * status, plus a success-wrapped user response only when that status is UserFound.
 */
package inc.zerofinancial.level.domain.usecases

import com.auth0.android.result.Credentials

import inc.zerofinancial.level.data.remote.responses.Auth0UserData
import inc.zerofinancial.level.data.remote.responses.User
import inc.zerofinancial.level.data.repositories.utils.extractUuid
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun fetchUserIdentityGraphQLAuth0Flow(
    credentials: Credentials, authStatus: AuthStatusEnum
): Flow<Pair<AuthStatusEnum, Result<UserResponseModel>?>> {
    return flow {
        // The user is built from the credentials alone, before the status check, so it is built
        // even when the result is later discarded.
        val user = User(
            email = credentials.user.email,
            uuid = credentials.idToken.extractUuid(),
            userDetail = Auth0UserData(credentials).toBridgeModel()
        )

        val fetchResult = Result.Success(UserResponseModel(user))

        if (authStatus is AuthStatusEnum.UserFound) {
            emit(Pair(authStatus, fetchResult))
        } else {
            // Any other status emits a null result.
            emit(Pair(authStatus, null))
        }
    }
}
