/*
 * Contract for the feedback list screen: reason selection, validation, exit logging.
 */
package inc.zerofinancial.level.app.ui.ratings

interface IFeedbackListViewModel {
    var selectedIndex: Int
    fun onOptionsItemSelected(index: Int)
    fun isSelectedOptionValid(feedback: String): Boolean
    fun onSkipButtonClicked()
    fun onHomeButtonClicked()
}
