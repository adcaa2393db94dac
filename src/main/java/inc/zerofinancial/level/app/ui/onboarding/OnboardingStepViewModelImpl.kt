/*
 * Injects a coroutine context provider, hands it to BaseViewModelImpl, and implements
 * IOnboardingStepViewModel.
 */
package inc.zerofinancial.level.app.ui.onboarding

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import javax.inject.Inject

open class OnboardingStepViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider
) : BaseViewModelImpl(contextProvider), IOnboardingStepViewModel {
    /**
     * Completes at once without suspending or touching state.
     */
    override suspend fun setup() {
        // No initialization needed
    }
}
