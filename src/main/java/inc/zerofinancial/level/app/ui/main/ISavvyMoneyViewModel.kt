/*
 * Exposes the credit-score fetch trigger and its results as one-shot events: status, whether a
 * score exists, and the dashboard URL or its error.
 */
package inc.zerofinancial.level.app.ui.main

import inc.zerofinancial.level.app.ui.main.SavvyMoneyViewModelImpl.SavvyStatus
import inc.zerofinancial.level.app.utils.SingleLiveData

interface ISavvyMoneyViewModel {
    val savvyStatus: SingleLiveData<SavvyStatus>
    fun fetchSavvyMoneyScore()
    val hasSavvyScore: SingleLiveData<Boolean>
    val dashboardUrl: SingleLiveData<String?>
    val dashboardUrlError: SingleLiveData<Unit>
}
