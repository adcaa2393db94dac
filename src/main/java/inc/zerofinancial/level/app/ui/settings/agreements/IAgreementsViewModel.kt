/*
 * Gives the screen a stream of web addresses to open.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import androidx.lifecycle.LiveData

interface IAgreementsViewModel {
    val browse: LiveData<String>
}
