/*
 * Contract for a page-navigation stream and an on-demand state check.
 */
package inc.zerofinancial.level.app.ui.loggedin

import inc.zerofinancial.level.app.utils.SingleLiveData

interface OffersViewModel {

    val navigateToPage: SingleLiveData<Int>

    fun checkStates()
}
