/*
 * Empty fragment with no behavior of its own beyond Fragment.
 */
package inc.zerofinancial.level.app.ui.main

import androidx.fragment.app.Fragment

class MainFragment : Fragment()
