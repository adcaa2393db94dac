/*
 * Contract for the update screen: start an update from an Activity, or cancel it.
 */
package inc.zerofinancial.level.app.ui.security

import android.app.Activity

interface IUpdateAppViewModel {
    fun updateApp(activity: Activity)
    fun cancelUpdate()
}
