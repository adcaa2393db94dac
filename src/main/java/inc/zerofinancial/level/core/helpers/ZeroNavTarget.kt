/*
 * Pairs a navigation ID with an optional Bundle of arguments.
 */
package inc.zerofinancial.level.core.helpers

import android.os.Bundle

data class ZeroNavTarget(val navId: Int, val bundle: Bundle? = null)
