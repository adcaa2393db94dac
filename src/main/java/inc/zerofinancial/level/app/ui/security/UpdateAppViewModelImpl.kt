/*
 * Backs the update screen by passing its two user choices to the injected update state manager:
 * cancelling calls updateCancel, and updating calls startUpdate with the given Activity. Setup
 * does nothing, so no state is loaded beforehand.
 */
package inc.zerofinancial.level.app.ui.security

import android.app.Activity
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.domain.manager.IUpdateStateManager
import javax.inject.Inject

open class UpdateAppViewModelImpl @Inject constructor(
  override val contextProvider: ICoroutineContextProvider,
  private val updateSateManager : IUpdateStateManager
) : BaseViewModelImpl(contextProvider), IUpdateAppViewModel {

  override suspend fun setup() {
  }

  override fun cancelUpdate() {
    updateSateManager.updateCancel()
  }

  override fun updateApp(activity: Activity) {
    updateSateManager.startUpdate(activity)
  }
}
