/*
 * Declares the contract the logged-in screen binds to. The screen observes SingleLiveData streams
 * for page navigation, progress state, page lists, onboarding, deep-link routing, workflow starts,
 * the selected offer and refresh state. It calls commands to load details, check onboarding and
 * notification permission, and clear, restore or clean up values.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.viewPager.Page
import inc.zerofinancial.level.domain.usecasemodels.ProductData

interface IHomeViewModel {

    val navigateToPage: SingleLiveData<Int>

    val showProgressAndDisableTouch: SingleLiveData<Pair<Boolean, Boolean>>

    val pages: SingleLiveData<List<Page>>

    val onboarding: SingleLiveData<Unit>

    /**
     * Carries two strings around a DeepLinkIdentifier, and the last string may be null.
     */
    val deeplinkNavigation: SingleLiveData<Triple<String, DeepLinkIdentifier, String?>>

    val startWorkflow: SingleLiveData<Triple<Int, StartWorkflowData, WorkflowProductType>>

    val selectedOffer: SingleLiveData<ProductData>

    val hideBottomDisclosure: SingleLiveData<Boolean>

    val buttonsReady: SingleLiveData<Boolean>

    val isSwipeLoading: SingleLiveData<Boolean>

    val updateLastUpdateTS: SingleLiveData<String>

    val customerFirstName: String

    fun clearValues()

    fun restoreValues()

    fun checkLastUpdateTS()

    /**
     * The activity is nullable, so implementations must cope with a missing host.
     */
    fun checkOnboardingSteps(activity: AppCompatActivity?)

    fun checkNotifPermission(context: Context)

    fun dumpOnboardingSteps(activity: AppCompatActivity?)

    fun cleanUp()

    fun loadHomeDetails(showProgressBar: Boolean)

    fun setSwipeLoading(visible: Boolean)
}
