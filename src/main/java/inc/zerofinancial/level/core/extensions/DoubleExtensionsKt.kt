package inc.zerofinancial.level.core.extensions

/**
 * Null counts as zero; toInt truncates, so 0.29 * 100 = 28.999... gives 28.
 */
fun Double?.xToCents() = ((this ?: 0.0) * 100).toInt()
