/*
 * Formats nullable numbers for display: a fraction as a rounded whole percent, and a dollar amount
 * with thousands separators and cents.
 */
package inc.zerofinancial.level.domain.utils

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Null counts as 0; 0.125 scales to 12.5 and rounds to "13%".
 */
fun Float?.xDecimalToPercent(): String =
    (((this ?: 0F) * 100F).roundToInt().toString() + "%") ?: "0%"

/**
 * Convert [Double]?s to Dollar amounts
 *
 * 1234.5 -> 1,234.50
 */
fun Double?.xDollarAmountDisplay(): String? =
    (this ?: 0.0).let { value ->
        val cents: String = abs((value * 100).roundToInt()).let {
            // Even dollars drop the cents; 105 cents gives ".05".
            when {
                (it % 100) == 0 -> ""
                (it % 100) in (1..9) -> ".0" + (it % 100).toString()
                else -> "." + (it % 100).toString()
            }
        }
        // A null receiver returns null. Otherwise 1234.5 gives "1,234" plus ".50", and -0.5 gives
        // "-0" plus ".50".
        this?.let { (if ((it * 100).roundToInt() < 0) "-" else "") + String.format("%,d", abs((it * 100).roundToInt()) / 100) + cents }
    }
