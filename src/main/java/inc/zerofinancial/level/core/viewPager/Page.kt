/*
 * Holds a factory lambda that builds the fragment for one pager page.
 */
package inc.zerofinancial.level.core.viewPager

import androidx.fragment.app.Fragment

data class Page(
    var fragmentProvider: () -> Fragment
)
