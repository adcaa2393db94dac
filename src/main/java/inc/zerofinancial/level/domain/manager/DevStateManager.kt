/*
 * Singleton one-shot event carrying whether the developer tool is hidden.
 */
package inc.zerofinancial.level.domain.manager

import inc.zerofinancial.level.app.utils.MutableSingleLiveData

object DevStateManager {
    val hideDevTool = MutableSingleLiveData<Boolean>()
}
