/*
 * Handles the review-us screen's answers. Both thumb choices first navigate up and then log a
 * "ReviewUs" event carrying the customer uuid and a fixed "payment_scheduled" trigger. A thumbs-up
 * also stores a positive-feedback flag and asks MainActivity's view model for an in-app review. A
 * thumbs-down opens the feedback list instead, and the home button only logs.
 */
package inc.zerofinancial.level.app.ui.ratings

import androidx.fragment.app.Fragment

import com.solraren.CSQ

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.app.ui.main.xTrackEvent
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.core.extensions.xFindSafeNavController
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSafeNavigate
import inc.zerofinancial.level.manager.ZeroPrefsManager

import javax.inject.Inject

open class ReviewUsViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val prefsManager: ZeroPrefsManager
) : BaseViewModelImpl(contextProvider), IReviewUsViewModel {

    /**
     * The body is empty, so nothing is prepared before the screen is used.
     */
    override suspend fun setup() {

    }

    override fun onThumbToggleClicked(fragment: Fragment, isThumbUp: Boolean) {
        // Runs before the branch, so the screen is left whichever answer was given.
        fragment.xNavigateUp()
        if (isThumbUp) {
            // The flag is stored before the event is tracked and before the review request is
            // made.
            prefsManager.setPositiveFeedbackReceived(true)
            CSQ.xTrackEvent(
                "ReviewUs",
                mapOf(
                    "customerUuid" to prefsManager.getCustomerUuid(),
                    "trigger" to "payment_scheduled",
                    "feedback" to "positive"
                )
            )
            // Only the main activity can launch the in-app review flow
            (fragment.activity as? MainActivity)?.let { it.viewModel.showInAppReview(it) }
        } else {
            // Has the same keys as the positive event, and only the "feedback" value differs.
            CSQ.xTrackEvent(
                "ReviewUs",
                mapOf(
                    "customerUuid" to prefsManager.getCustomerUuid(),
                    "trigger" to "payment_scheduled",
                    "feedback" to "negative"
                )
            )
            // The title text matches the "payment_scheduled" trigger used in the events.
            val navDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(
                titleText = "Payment Scheduled"
            )
            // Navigates from this fragment's controller after the earlier navigate-up call.
            fragment.xFindSafeNavController().xSafeNavigate(navDirections)
        }
    }

    /**
     * Only tracks the event and does no navigation; any move back home is left to the caller.
     */
    override fun onHomeButtonClicked() {
        CSQ.xTrackEvent(
            "ReviewUs",
            mapOf(
                "customerUuid" to prefsManager.getCustomerUuid(),
                "trigger" to "payment_scheduled",
                "feedback" to "back_home"
            )
        )
    }
}
