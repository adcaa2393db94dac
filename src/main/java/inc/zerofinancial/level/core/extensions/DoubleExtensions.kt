package inc.zerofinancial.level.core.extensions

import kotlin.math.roundToInt

/**
 * Null counts as zero; rounded to the nearest cent, so 0.29 * 100 = 28.999... gives 29.
 */
fun Double?.xToCents() = ((this ?: 0.0) * 100).roundToInt()
