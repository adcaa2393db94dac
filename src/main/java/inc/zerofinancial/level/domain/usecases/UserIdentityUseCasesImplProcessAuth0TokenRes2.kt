/*
 * Handles an Auth0 token lookup result by remembering the email as a temporary user email only
 * when a user was found, then passing the status on downstream.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<@JvmSuppressWildcards AuthStatusEnum?>.processAuth0TokenRes2(
        res: @JvmSuppressWildcards Result<AuthStatusEnum>,
        useCases: UserIdentityUseCasesImpl,
        email: String,
    ) {
        if (res is Result.Success && res.data is AuthStatusEnum.UserFound) {
            useCases.prefsManager.setTempUserEmail(email)
        }
        // Emitted for every outcome, including errors, so the collector always receives a status
        // whether or not the email was stored.
        this.emit(res.data)
    }
