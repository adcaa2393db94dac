/*
 * Declares three string events for the support menu: the FAQ link, the phone number and the email
 * address.
 */
package inc.zerofinancial.level.app.ui.support

import inc.zerofinancial.level.app.utils.SingleLiveData

interface ISupportMenuViewModel {
    val faqClicked: SingleLiveData<String>

    val callNumber: SingleLiveData<String>

    val email: SingleLiveData<String>
}
