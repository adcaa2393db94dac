/*
 * Exposes the EULA text and its URL as one-shot observables, plus the accept action.
 */
package inc.zerofinancial.level.app.ui.loggedout

import inc.zerofinancial.level.app.utils.SingleLiveData

interface IEulaContentViewModel {
    val eulaContent: SingleLiveData<String>
    val eulaUrl: SingleLiveData<String>
    fun onAcceptButtonClicked()
}
