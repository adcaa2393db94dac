/*
 * Pairs an auth status with the login user's result. Only UserFound queries the user repository,
 * and each result it yields is emitted.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.bridgemodels.UserResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

context(flowCollector: FlowCollector<Pair<AuthStatusEnum, Result<UserResponseModel?>?>>)
internal suspend fun fetchUserIdentityGraphQL(
    useCases: UserIdentityUseCasesImpl,
    authStatus: AuthStatusEnum
) {
    if (authStatus is AuthStatusEnum.UserFound) {
        useCases.userRepo.getLoginUser().collect { result ->
            flowCollector.emit(Pair(authStatus, result))
        }
    } else {
        // Any other status emits once with a null result.
        flowCollector.emit(Pair(authStatus, null))
    }
}
