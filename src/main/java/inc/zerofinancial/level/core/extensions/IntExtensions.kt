package inc.zerofinancial.level.core.extensions

import android.content.res.Resources
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Uses the system density and truncates: 10 px at density 2.625 gives 3 dp.
 */
val Int.xPxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()


val Int.xDpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Will scale pixels based on the deviation of current screen size compared to pixel6 (392.72727272dp)
 */
val Int.xScaledDpToPx: Int
    get() { // btw this'll return different dp, in portrait vs landscape, bleh bleh. but that should be ok!
        val scaleCurrentScreenToPixel6 = 392.72727272f
        // Example: 16 dp at density 2.625 on a screen 1080 px wide is 42 px × 411 dp / 392.727,
        // which gives 43 px.
        val scaledPixels = ((this.xDpToPx * Resources.getSystem().displayMetrics.widthPixels.xPxToDp) / scaleCurrentScreenToPixel6)
        return scaledPixels.toInt()
    }

fun Int.xDollarCentsCurrencyString(): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
    val symbols = numberFormat.decimalFormatSymbols
    // A blank symbol gives "1,234.56". The US locale fixes the separators.
    symbols.currencySymbol = ""
    numberFormat.decimalFormatSymbols = symbols

    return numberFormat.format(this / 100.0)
}

fun Float.xRound(precision: Int): Float {
    return round(this.toDouble(), precision)
}

fun Int.xRound(precision: Int): Float {
    return round(this.toDouble(), precision)
}

private fun round(num: Double, precision: Int): Float {
    // With precision 2, x is 100, so 3.14159 becomes 314 / 100 = 3.14.
    val x = 10.0.pow(precision.toDouble()).toInt()
    return (x * num).roundToInt().toFloat() / x
}

fun Int.toCommaSeparated(): String {
    // Grouping only, with no decimals: 1234567 gives "1,234,567".
    val formatter = DecimalFormat("#,###")
    return formatter.format(this)
}
