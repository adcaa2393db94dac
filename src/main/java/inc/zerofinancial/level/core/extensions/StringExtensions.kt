/*
 * Extension functions that turn loosely formatted strings into numbers, dates, display text and
 * styled spans for the UI. The numeric and date parsers absorb failure and fall back to 0 or null
 * rather than throw, while xTo12Hours, xDateISOMillis and xGetCardExpirationText let parse errors
 * escape to the caller. The String span helpers all funnel into xSpannableText, which finds the
 * first match through xSubstr. The SpannableString overloads do the same on a copy, so several
 * styles can be stacked by chaining. The phone formatters first cut their input down to digits and
 * dots with xNumbersOnly.
 */
package inc.zerofinancial.level.core.extensions

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.format.DateFormat
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import inc.zerofinancial.level.core.helpers.ZeroLogger

import java.util.TimeZone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.joda.time.format.ISODateTimeFormat

/**
 * Trims the ends, then collapses each run of whitespace to one space, so "  a \t\n b  " becomes "a
 * b"; null stays null.
 */
fun String?.normalizedWhitespace(): String? {
    return this?.trim()?.replace("\\s+".toRegex(), " ")
}

// Need to wrap <sub> and <sup> contents in <small>.
fun String?.xFormalizeScriptSize(): String? {
    // Each opening and closing tag is rewritten on its own, so "x<sup>2</sup>" becomes
    // "x<sup><small>2</small></sup>".
    return this?.replace("<sup>", "<sup><small>")?.replace("</sup>", "</small></sup>")?.replace("<sub>", "<sub><small>")?.replace("</sub>", "</small></sub>")
}

/**
 * Null, non-numeric text such as "12a" and values beyond the Long range all come back as 0.
 */
fun String?.xToLong() : Long {
   return try {
       this?.toLong() ?: 0
    }
    catch (t: Throwable) { 0 }
}

fun String?.xToInt() : Int {
    return try {
        this?.toInt() ?: 0
    }
    catch (t: Throwable) { 0 }
}

/**
 * Every non-digit is dropped first, so "$1,234" gives 1234, and "-5" gives 5 because the sign is
 * removed too.
 */
fun String?.xDigitsToInt(): Int{

    try {

        // No digits, or more digits than an Int holds, makes toIntOrNull return null and the
        // result 0.
        return this?.replace("[^0-9]".toRegex(), "")?.toIntOrNull() ?: 0

    }
    catch (t: Throwable) { return 0 }

}

/**
 * Null or unparsable text gives 0.0.
 */
fun String?.xToDouble() : Double {
    return try {
        this?.toDouble() ?: 0.0
    }
    catch (t: Throwable) { 0.0 }
}

// ------------------------------------------------------------------------------------------------
//
// Basic string operations.
//
// ------------------------------------------------------------------------------------------------

fun String.xContainedBy(arr: Array<String>) : Boolean {
    // True when any element contains the receiver as a substring, so "ab" is found in "cabd"; an
    // empty array gives false.
    return arr.find { it.contains(this) } != null
}

/**
 * Uses the default time zone and locale, and returns a Calendar constant from SUNDAY (1) to
 * SATURDAY (7).
 */
fun xGetDayOfWeek(): Int {
    val calendar = Calendar.getInstance()
    return calendar.get(Calendar.DAY_OF_WEEK)
}

// ------------------------------------------------------------------------------------------------
//
// Date/Time conversion
//
// ------------------------------------------------------------------------------------------------

fun String.xDateISOMillis(): Date {
    // The Joda parser accepts ISO date-times with optional parts, and throws on text it cannot
    // read.
    return ISODateTimeFormat.dateTimeParser().parseDateTime(this).toDate()
}

/**
 * A new formatter is built on each call, since SimpleDateFormat keeps mutable state; the date is
 * read as midnight UTC.
 */
fun String?.xToDate() : Date? {

    val format = SimpleDateFormat("yyyy-MM-dd").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return try {
        // Null becomes the empty string, whose ParseException, like any other failure, yields
        // null.
        format.parse(this ?: "")
    }
    catch (t: Throwable) { null }

}

/**
 * The 'Z' is matched as a literal and never read as an offset, which is why the zone is fixed to
 * UTC; exactly three fraction digits are expected.
 */
fun String?.xToDateTime() : Date? {

    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return try {
        format.parse(this ?: "")
    }
    catch (t: Throwable) { null }

}

fun String?.xToDateTime1() : Date? {

    // Here Z reads a numeric offset such as +0000 from the text itself, so no zone is set on the
    // formatter.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")

    return try {
        format.parse(this ?: "")
    }
    catch (t: Throwable) { null }

}

// ------------------------------------------------------------------------------------------------
//
// String normalization
//
// ------------------------------------------------------------------------------------------------

// Assume that this string is in military format.
fun String.xTo12Hours(locale: Locale = Locale.US): String {

    // An empty string is returned as is; any other text that is not HH:mm throws ParseException.
    if (length == 0)
        return ""

    val date = SimpleDateFormat("HH:mm", locale).parse(this)
    val calendar = GregorianCalendar.getInstance().apply { time = date }
    // Whole hours drop the minutes: "13:05" becomes "1:05pm", while "13:00" becomes "1pm".
    return if (calendar.get(Calendar.MINUTE) > 0)
        SimpleDateFormat("h:mma", locale).format(date).xToLowerCase()
    else
        SimpleDateFormat("ha", locale).format(date).xToLowerCase()

}

fun String.xToTimeFormatted(context: Context?): String {
    // With no context the text is returned unchanged; otherwise it is converted only when the
    // device uses a 12-hour clock.
    return if (context != null && !DateFormat.is24HourFormat(context)) {
        this.xTo12Hours(context.resources.configuration.locale)
    }
    else
        this
}

/**
 * A fixed locale keeps results independent of the device language, for example the Turkish dotless
 * i.
 */
fun String.xToLowerCase(): String {
    return this.lowercase(Locale.ENGLISH)
}

/**
 * Splitting on a single space keeps empty pieces, so double spaces survive: "hELLO  wORLD" becomes
 * "Hello  World".
 */
fun String.xCapitalizeWords(): String {
    return this.xToLowerCase().split(" ").joinToString(" ") { word ->
        if (word.isNotEmpty())
            word.replaceFirstChar {
                if (it.isLowerCase())
                    it.titlecase(Locale.ENGLISH)
                else
                    it.toString()
            }
        else
            word
    }
}

/**
 * Dots are kept along with digits, so "$1,234.50" becomes "1234.50".
 */
fun String.xNumbersOnly(): String {
    return this.replace("[^\\d.]".toRegex(), "")
}

fun String.xFormattedPhone(): String {
    // "+1 (555) 123-4567" reduces to "15551234567", loses the leading 1, and is grouped as "(555)
    // 123-4567"; fewer than seven digits are left ungrouped.
    var phoneNumber = this.xNumbersOnly().replaceFirst("^1".toRegex(), "")
    phoneNumber = phoneNumber.replaceFirst("(\\d{3})(\\d{3})(\\d+)".toRegex(), "($1) $2-$3")
    return phoneNumber
}

fun String.xFormattedPhoneWithoutRemovingPrefix(): String {
    var phoneNumber = this.xNumbersOnly()
    phoneNumber = phoneNumber.replaceFirst("(\\d{3})(\\d{3})(\\d+)".toRegex(), "($1) $2-$3")
    return phoneNumber
}

fun String.xFormattedPhoneWithPrefix(): String {
    var phoneNumber = this.xNumbersOnly()
    // One leading digit becomes the country code: "15551234567" gives "+1 (555) 123-4567".
    phoneNumber = phoneNumber.replaceFirst("(\\d)(\\d{3})(\\d{3})(\\d+)".toRegex(), "+$1 ($2) $3-$4")
    return phoneNumber
}

/**
 * Returns only the host part; a string with no scheme or authority gives a null host.
 */
fun String.parseBaseUrl(): String? {

    return try {
        val uri = Uri.parse(this)
        uri.host
    }
    catch (ignore: Throwable) { null }

}

/**
 * "123456" gives "3456"; four characters or fewer come back unchanged.
 */
fun String.xLastFour(): String {
    return if (this.length > 4) this.substring(length - 4, length) else this
}

// ------------------------------------------------------------------------------------------------
//
// Spannable text generators.
//
// ------------------------------------------------------------------------------------------------

fun SpannableString.xSpannableText(span: Any, subText: String): SpannableString {
    // SpannableString copies the spans already on the receiver, which lets styles from earlier
    // calls be stacked.
    val spannable = SpannableString(this)
    val indexes = this.toString().xSubstr(subText)
    // When subText is absent, the copy is returned without the new span.
    if (indexes.first < 0)
        return spannable
    spannable.setSpan(span, indexes.first, indexes.second, SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun SpannableString.xClickableText(text: String, textColor: Int, isUnderlineText: Boolean? = null, action: (() -> Unit)? = null): SpannableString {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) { action?.invoke() }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Underlining is off unless true is passed explicitly.
            ds.isUnderlineText = isUnderlineText ?: false
            ds.color = textColor
        }
    }
    return xSpannableText(clickableSpan, text)
}

fun SpannableString.xColorizedText(text: String, textColor: Int): SpannableString {
    return xSpannableText(ForegroundColorSpan(textColor), text)
}

fun SpannableString.xBoldedText(text: String): SpannableString {
    return xSpannableText(StyleSpan(Typeface.BOLD), text)
}

fun String.xSubstr(needle: String): Pair<Int, Int> {
    val index = this.indexOf(needle)
    // "hello".xSubstr("ll") gives (2, 4); a missing needle gives a negative first index, which
    // callers test to skip styling.
    return Pair(index, index + needle.length)
}

/**
 * Only the first occurrence of subText is styled.
 */
fun String.xSpannableText(span: Any, subText: String): SpannableString {
    val spannable = SpannableString(this)
    val indexes = this.xSubstr(subText)
    if (indexes.first < 0)
        return spannable
    spannable.setSpan(span, indexes.first, indexes.second, SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun String.xClickableText(text: String, textColor: Int, isUnderlineText: Boolean? = null, action: (() -> Unit)? = null): SpannableString {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) { action?.invoke() }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlineText ?: false
            ds.color = textColor
        }
    }
    return xSpannableText(clickableSpan, text)
}

fun String.xColorizedText(text: String, textColor: Int): SpannableString {
    return xSpannableText(ForegroundColorSpan(textColor), text)
}

fun String.xUnderlinedText(text: String): SpannableString {
    return xSpannableText(UnderlineSpan(), text)
}

fun String.xBoldedText(text: String): SpannableString {
    return xSpannableText(StyleSpan(Typeface.BOLD), text)
}

// ------------------------------------------------------------------------------------------------
//
// Validation
//
// ------------------------------------------------------------------------------------------------

fun String.xValidatePhoneNumber(region: String = "US"): Pair<Boolean, Boolean> {

    // Retrieve an instance of libphonenumber's PhoneNumberUtil.
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        // parse(String, String) takes in a string and region code and tries to return a
        // Phonenumber object with the parsed values.
        val number = phoneUtil.parse(this, region)
        val isNumberValid = phoneUtil.isValidNumberForRegion(number, region)
        // The second value says whether the number is toll-free; the first says whether it is
        // valid for the given region.
        val isTollFree = phoneUtil.getNumberType(number) == PhoneNumberUtil.PhoneNumberType.TOLL_FREE
        Pair(isNumberValid, isTollFree)
    }
    catch (e: NumberParseException) {
        ZeroLogger.error("Failed to validate phone number due to: ${e.localizedMessage}")
        // A string that cannot be parsed at all reports (false, true).
        Pair(false, true)
    }

}

fun String.xValidateEmail(): Boolean {
    // The empty check runs before the pattern, so an empty string is false.
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

// ------------------------------------------------------------------------------------------------
//
// App specific string routines.
//
// ------------------------------------------------------------------------------------------------

fun String.xGetCardExpirationText(): String? {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    // Malformed text throws ParseException rather than reaching the null branch.
    val date = format.parse(this) ?: return null
    return date.xGetCardExpirationDate()
}
