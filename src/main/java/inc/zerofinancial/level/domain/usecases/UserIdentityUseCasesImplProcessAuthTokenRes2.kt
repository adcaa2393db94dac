/*
 * Handles a token lookup result. When a user was found, it stores both the email and that user's
 * access token as temporary preferences, and then emits the status for every outcome.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<@JvmSuppressWildcards AuthStatusEnum?>.processAuthTokenRes2(
        res: @JvmSuppressWildcards Result<AuthStatusEnum>,
        useCases: UserIdentityUseCasesImpl,
        email: String,
    ) {
        if (res is Result.Success && res.data is AuthStatusEnum.UserFound) {
            useCases.prefsManager.setTempUserEmail(email)
            // The token comes from the same UserFound value checked on the line above, so the cast
            // cannot fail here.
            useCases.prefsManager.setTempAccessToken((res.data as AuthStatusEnum.UserFound).authTokenModel.accessToken)
        }
        this.emit(res.data)
    }
