/*
 * Contract for the review screen's thumb choice and home button.
 */
package inc.zerofinancial.level.app.ui.ratings

import androidx.fragment.app.Fragment

interface IReviewUsViewModel {
    fun onThumbToggleClicked(fragment: Fragment, isThumbUp: Boolean)
    fun onHomeButtonClicked()
}
