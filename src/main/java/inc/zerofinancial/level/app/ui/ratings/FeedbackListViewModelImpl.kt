/*
 * Holds the selected feedback reason for the feedback list screen and reports each way the user
 * leaves it as a "CollectFeedback" event. Every event carries the customer UUID from
 * ZeroPrefsManager, trigger "payment_scheduled" and feedback "negative"; only the reason differs.
 */
package inc.zerofinancial.level.app.ui.ratings

import com.solraren.CSQ
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.main.xTrackEvent
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

class FeedbackListViewModelImpl @Inject constructor(
        override val contextProvider: ICoroutineContextProvider,
        private val prefsManager: ZeroPrefsManager
) : BaseViewModelImpl(contextProvider), IFeedbackListViewModel {

    /**
     * -1 marks that nothing is selected yet; no bounds are checked on what is stored.
     */
    override var selectedIndex = -1

    override fun onOptionsItemSelected(index: Int) {
        selectedIndex = index
    }

    /**
     * Validity depends only on selectedIndex; feedback is logged as the reason, not checked.
     * Example: index -1 posts a toast and returns false; index 2 logs the event and returns true.
     * Each passing call logs again.
     */
    override fun isSelectedOptionValid(feedback: String): Boolean {
        if (selectedIndex < 0) {
            toastErrorPrivate.postValue(ToastGenericEntity(mMessageText = "Please select a reason.", mSuccess = false, displayTimeMillis = 2000L, autoDismiss = true))
            return false
        }
        CSQ.xTrackEvent("CollectFeedback", mapOf("customerUuid" to prefsManager.getCustomerUuid(), "trigger" to "payment_scheduled", "feedback" to "negative", "reason" to feedback))
        return true
    }

    override suspend fun setup() {
    }

    /**
     * Logs the reason "skipped".
     */
    override fun onSkipButtonClicked() {
        CSQ.xTrackEvent("CollectFeedback", mapOf("customerUuid" to prefsManager.getCustomerUuid(), "trigger" to "payment_scheduled", "feedback" to "negative", "reason" to "skipped"))
    }

    /**
     * Logs the reason "back_home".
     */
    override fun onHomeButtonClicked() {
        CSQ.xTrackEvent("CollectFeedback", mapOf("customerUuid" to prefsManager.getCustomerUuid(), "trigger" to "payment_scheduled", "feedback" to "negative", "reason" to "back_home"))
    }
}
