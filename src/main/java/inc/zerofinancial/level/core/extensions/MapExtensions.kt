/*
 * Turns each map entry into a Bundle pair through bundleOf.
 */
package inc.zerofinancial.level.core.extensions

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any?>.xToBundle(): Bundle =
    bundleOf(*toList().toTypedArray())
