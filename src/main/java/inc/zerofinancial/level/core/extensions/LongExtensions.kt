/*
 * Formats Long amounts held either in cents or in whole units, and checks whether a timestamp
 * falls on today's calendar day.
 */
package inc.zerofinancial.level.core.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * input amount as cents and will return dollar format value eg:: 485 -> 4.85, 100 -> 1.00
 */
fun Long.xDollarCentsCurrencyString(): String {
    val numberFormat = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
    val symbols = numberFormat.decimalFormatSymbols
    // Blanking the symbol leaves grouped digits: 123456 gives "1,234.56".
    symbols.currencySymbol = ""
    numberFormat.decimalFormatSymbols = symbols

    return numberFormat.format(this / 100.0)
}

fun Long.xDollarCentsCurrencyStringIfNeeded(): String {
    // Whole-dollar amounts drop the cents and the grouping: 500 gives "5", 485 gives "4.85".
    if (100 * (this / 100) == this)
        return (this / 100).toString()
    else
        return xDollarCentsCurrencyString()
}

fun Long.xDollarCurrencyString(): String {
    // No division by 100: 1234567 gives "1,234,567".
    return NumberFormat.getNumberInstance(Locale.US).format(this)
}

fun Long.isSameDay(): Boolean {
    val now: Calendar = Calendar.getInstance()
    val day = now.get(Calendar.DAY_OF_YEAR)
    val year = now.get(Calendar.YEAR)
    // Uses the default time zone and compares the year-day and the year of now with those of this
    // epoch-millisecond value.
    now.time = Date(this)

    return day == now.get(Calendar.DAY_OF_YEAR) && year == now.get(Calendar.YEAR)
}
