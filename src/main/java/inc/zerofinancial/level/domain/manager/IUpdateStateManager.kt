/*
 * Contract for driving an update flow from an Activity, exposing its state as one-shot, nullable
 * live data.
 */
package inc.zerofinancial.level.domain.manager

import android.app.Activity
import inc.zerofinancial.level.app.utils.SingleLiveData

interface IUpdateStateManager {
    val updateState: SingleLiveData<UpdateState?>
    fun startUpdate(activity: Activity)
    fun triggerUpdateState(activity: Activity)
    fun updateCancel()
    fun updateFinished(activity: Activity)
}
