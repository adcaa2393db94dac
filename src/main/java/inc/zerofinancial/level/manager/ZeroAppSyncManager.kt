/*
 * Shared singleton holding one stream, forceLogoutStream, carrying Unit events.
 */
package inc.zerofinancial.level.manager

import inc.zerofinancial.level.app.utils.MutableSingleLiveData

object ZeroAppSyncManager {

    val forceLogoutStream = MutableSingleLiveData<Unit>()

}
