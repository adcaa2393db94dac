/*
 * Stores the GraphQL auth token and client install when the status is UserFound, syncs the push
 * token and initializes the gateway, then emits Success with that status. A null or other status
 * emits an Error with no payload, and Loading(false) always comes last.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusGraphQLEnum
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<AuthStatusGraphQLEnum.UserFound>>.updateUserSessionGraphQLFlow(info: AuthStatusGraphQLEnum?, impl: UserIdentityUseCasesImpl) {
    if (info is AuthStatusGraphQLEnum.UserFound) {
        impl.prefsManager.updateUserSessionInfoGraphQL(info.authToken.token, info.authToken.clientInstall)
        impl.firebaseManager.syncInstanceToken { token ->
            token?.let { (impl.zeroPushManager::registerDevice)(it) }
        }
        impl.zeroGatewayManager.init()
        emit(Result.Success(info))
    } else {
        emit(Result.Error(Result.ErrorType.Unknown(), null))
    }
    emit(Result.Loading(false))
}
