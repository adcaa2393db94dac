package inc.zerofinancial.level.app.ui.trx

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.settings.LoggedInApp

/**
 * Opens a screen of the logged-in program and waits until [ready] holds for it. Until the customer sync has stored
 * the products, the product screens close themselves; the screen is then opened again.
 */
inline fun <reified F : Fragment> LoggedInApp.open(directions: NavDirections, crossinline ready: (F) -> Boolean): F {
    go(directions)
    waitUntil("${F::class.simpleName} ready") {
        val shown = fragment as? F
        if (shown == null && nav.currentDestination?.id == R.id.fragment_view_pager) go(directions)
        shown != null && ready(shown)
    }
    return fragment as F
}
