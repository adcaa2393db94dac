/*
 * Reduces a pair of an auth status and a user result into one LoginRes. The token and user are
 * attached only when a user was found and the result is valid.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<@JvmSuppressWildcards UserIdentityUseCasesImpl.LoginRes>.processUserIdentityResGraphQL2(
        res: @JvmSuppressWildcards Pair<AuthStatusEnum?, Result<UserResponseModel>?>,
    ) {
        if (res.first is AuthStatusEnum.UserFound && res.second?.isValid().xIsTruthy()) {
            this.emit(
                UserIdentityUseCasesImpl.LoginRes(
                    authStatus = res.first!!,
                    authToken = (res.first as AuthStatusEnum.UserFound).authTokenModel,
                    user = res.second?.data,
                )
            )
        } else {
            // Any other status passes through unchanged, and a null status becomes UserNotExist.
            // Example: UserFound with an invalid result emits LoginRes(UserFound) with no token or
            // user.
            this.emit(UserIdentityUseCasesImpl.LoginRes(res.first ?: AuthStatusEnum.UserNotExist))
        }
    }
