/*
 * View model for the feedback confirmation screen. It hands the injected coroutine context
 * provider to BaseViewModelImpl, and its setup does nothing.
 */
package inc.zerofinancial.level.app.ui.ratings

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import javax.inject.Inject

class FeedbackConfirmationViewModelImpl @Inject constructor(
      override val contextProvider: ICoroutineContextProvider,
) : BaseViewModelImpl(contextProvider), IFeedbackConfirmationViewModel {

    override suspend fun setup() {}
}
