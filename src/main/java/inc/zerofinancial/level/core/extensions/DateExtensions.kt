/*
 * Formats and shifts java.util.Date values by wrapping them in Joda DateTime in the default time
 * zone, unless a formatter is switched to UTC. Most helpers are one-line pattern prints.
 * xCancellableDate builds a relative label, and xStatementDateRange joins two month-year prints.
 */
package inc.zerofinancial.level.core.extensions

import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

fun Date.xToDateTime(): DateTime = DateTime(this)

fun Date.xISO8601(): String = DateTime(this).toString()

fun Date.xMidnight(): Date = DateTime(this).withTimeAtStartOfDay().toDate()

fun Date.xSubtractMonths(months: Int) = DateTime(this).minusMonths(months)

fun Date.xTrxDetailV2(): String = DateTimeFormat.forPattern("d MMM, YYYY | hh:mma").print(DateTime(this))

fun Date.xTrxDetail(): String = DateTimeFormat.forPattern("MMM d, YYYY • hh:mm a").print(DateTime(this))

/**
 * Prints in UTC, unlike most helpers here, so near midnight the day can differ from the local-zone
 * formats.
 */
fun Date.xMonthDay(): String = DateTimeFormat.forPattern("MMM dd").withZoneUTC().print(DateTime(this))

fun Date.xMonthDayYearCalendar(): String = DateTimeFormat.forPattern("MMM dd, yyyy").withZoneUTC().print(DateTime(this))
/**
 * Expects year-month-day text. Input that doesn't match makes Joda throw IllegalArgumentException.
 * The result prints in the default zone.
 */
fun String.xMonthDayYearCalendar(): String = DateTime.parse(this, DateTimeFormat.forPattern("yyyy-MM-dd")).let { DateTimeFormat.forPattern("MMM dd, yyyy").print(it) }

fun Date.xMonthYearCalendar(): String = DateTimeFormat.forPattern("MMM YYYY").print(DateTime(this))

fun Date.xYearMonthDay(): String = DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime(this))

fun Date.xGetDay(): String = DateTime(this).toString("dd")

fun Date.xGetMonth(): String = DateTime(this).toString("MMMM")

fun Date.xGetYear(): String = DateTime(this).toString("YYYY")

fun Date.xLowerCaseMonthYear(): String = DateTime(this).toString("MMMM, YYYY").xToLowerCase()

fun Date.xMonthYear(): String = DateTime(this).toString("MMMM/YYYY")

fun Date.xGetCardExpirationDate(): String = DateTime(this).toString("MM/YY")

fun Date.xCancellableDate(): String {
    val date = DateTime(this)
    val timeMessage = when {
        // Compares calendar days with today and tomorrow in the default zone. Any other day, past
        // or future, becomes the weekday, short month and day of month.
        LocalDate.now().compareTo(date.toLocalDate()) == 0 -> "today"
        LocalDate.now().plusDays(1).compareTo(date.toLocalDate()) == 0 -> "tomorrow"
        else -> "${date.dayOfWeek().asText}, ${date.monthOfYear().asShortText} ${date.dayOfMonth().asShortText}"
    }

    // The time comes first, so the result reads like "3:05 PM today".
    return DateTimeFormat.forPattern("h:mm aa").print(date.toLocalTime()) + " " + timeMessage
}

fun Date.xPaymentMonthDayYear(): String = DateTimeFormat.forPattern("MM/dd/yyyy").print(DateTime(this))

fun Date.xRepaymentMonthDayYear(): String = DateTimeFormat.forPattern("MM/dd/yy").print(DateTime(this))

fun Date.xScheduledTransferOverviewMonthDayYear(): String = DateTimeFormat.forPattern("MMMM dd, YYYY").print(DateTime(this))

fun Date.xStatementDateRange() =
    this.xSubtractMonths(1).toDate().xMonthYearCalendar() + " - " + this.xMonthYearCalendar()

fun Date.xAddDays(days: Int) : Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DATE, days)
    return cal.time
}
