/*
 * Declares what the main menu view model offers: actions to call, plus LiveData event streams to
 * observe.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

interface IMainMenuViewModel {
    fun logout()

    fun promptReviewUs(fragment: Fragment)

    /**
     * A Unit value carries no data, so each emission itself signals the event.
     */
    val userLogOut: LiveData<Unit>

    val reviewPrompt: LiveData<Unit>

    val feedbackPrompt: LiveData<Unit>
}
