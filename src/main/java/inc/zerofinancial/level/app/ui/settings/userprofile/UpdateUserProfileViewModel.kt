/*
 * Exposes a Boolean SingleLiveData for profile-update results, paired with a MutableSingleLiveData
 * holding the same type.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData

interface UpdateUserProfileViewModel {

  val onUserProfileUpdated: SingleLiveData<Boolean>

    val onUserProfileUpdatedPrivate: MutableSingleLiveData<Boolean>

}
