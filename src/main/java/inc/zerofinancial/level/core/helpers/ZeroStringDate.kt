/*
 * Holds a date as month, day and year strings and converts it to a Date.
 */
package inc.zerofinancial.level.core.helpers

import java.util.Calendar
import java.util.Date

data class ZeroStringDate(
        val month: String,
        val day: String,
        val year: String,
)
{
    fun xToDate(): Date
    {
        val calendar = Calendar.getInstance()
        // The month string is one-based and Calendar's month is zero-based, so "3" becomes index
        // 2.
        calendar.set(year.toInt(), month.toInt() - 1, day.toInt())
        return calendar.time
    }
}
