package inc.zerofinancial.level.core.customview.calendar_view

import android.view.View
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/** Where a day cell sits relative to the month it is shown in. */
enum class DayPosition {
    /** A day of the previous month filling the first week. */
    InDate,
    MonthDate,
    /** A day of the next month filling the last week(s). */
    OutDate
}

data class CalendarDay(val date: LocalDate, val position: DayPosition)

/** One month: its weeks of seven days each, in and out dates included. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

/** Holds the views of one day, header or footer cell. */
open class ViewContainer(val view: View)

interface MonthDayBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarDay)
}

interface MonthHeaderFooterBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarMonth)
}

/** The seven days of a week, starting with [firstDayOfWeek] (the locale's by default). */
fun daysOfWeek(firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek): List<DayOfWeek> =
    (0L until 7L).map { firstDayOfWeek.plus(it) }

/** "Monday", or "Mon" when short. */
fun DayOfWeek.displayText(short: Boolean = true): String =
    getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL, Locale.getDefault())

/** "March 2024", or "Mar 2024" when short. */
fun YearMonth.displayText(short: Boolean = false): String =
    "${month.getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL, Locale.getDefault())} $year"

fun YearMonth.getNextMonth(): YearMonth = plusMonths(1)

fun YearMonth.getPreviousMonth(): YearMonth = minusMonths(1)

fun LocalDate.getYearMonth(): YearMonth = YearMonth.from(this)

/**
 * The weeks of [yearMonth]: in dates lead up to its first day from [firstDayOfWeek]; out dates end
 * the last week, and with [fillGrid] extra out-date weeks make six weeks in all.
 */
internal fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek, fillGrid: Boolean): CalendarMonth {
    val first = yearMonth.atDay(1)
    val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val start = first.minusDays(lead.toLong())
    val cells = lead + yearMonth.lengthOfMonth()
    val weeks = if (fillGrid) 6 else (cells + 6) / 7
    val weekDays = (0 until weeks).map { week ->
        (0 until 7).map { day ->
            val date = start.plusDays((week * 7 + day).toLong())
            val position = when {
                date.isBefore(first) -> DayPosition.InDate
                date.isAfter(yearMonth.atEndOfMonth()) -> DayPosition.OutDate
                else -> DayPosition.MonthDate
            }
            CalendarDay(date, position)
        }
    }
    return CalendarMonth(yearMonth, weekDays)
}
