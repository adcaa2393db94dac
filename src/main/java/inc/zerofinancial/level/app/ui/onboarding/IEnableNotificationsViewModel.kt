/*
 * Exposes the notification state as a SingleLiveData of BiometricsState values.
 */
package inc.zerofinancial.level.app.ui.onboarding

import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.manager.BiometricsState

interface IEnableNotificationsViewModel {
    val notificationState: SingleLiveData<BiometricsState>
}
