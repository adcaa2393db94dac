/*
 * Styles custom tags that Html.fromHtml passes to its tag handler: hr and code become bold, while
 * _h4 and _p get a text colour. Each opening tag leaves a zero-length marker span at the current
 * end of the output. The closing tag finds the latest marker of that type, removes it, and spans
 * the text from the marker's start to the new end. hr, code and _h4 share the Attr marker type, so
 * closing any of them consumes the most recent Attr marker. _p uses Attr1 and pairs only with its
 * own openings.
 */
package inc.zerofinancial.level.core.helpers

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.xml.sax.XMLReader
import java.util.Stack

class ZeroHtmlTagHandler : Html.TagHandler {

    private val tagStack = Stack<String>()

    override fun handleTag(opening: Boolean, tag: String?, output: Editable, xmlReader: XMLReader?) {
        // Tag names are compared in lowercase; any other tag is left unstyled here.
        when (tag?.lowercase()) {
            "_h4" -> handleHeader4Tag(opening, tag, output)
            "_p" -> handleParagraphTag(opening, tag, output)
            "code" -> handleCodeTag(opening, tag, output)
            "hr" -> handleHRTag(opening, tag, output)
        }
    }

    private fun handleHRTag(opening: Boolean, tag: String?, output: Editable) {
        if (opening) {
            // SPAN_MARK_MARK keeps the zero-length marker at its offset while text is appended
            // there, so its start still shows where the tag opened.
            output.setSpan(Attr(""), output.length, output.length, Spannable.SPAN_MARK_MARK)
        } else {
            val obj = getLast(output, Attr::class.java)
            val where = output.getSpanStart(obj)
            output.removeSpan(obj)
            // Example: the output is "ab" and an hr opens with its marker at 2. After "cd" is
            // appended, the close bolds offsets 2 to 4, which is "cd".
            output.setSpan(
                StyleSpan(Typeface.BOLD),
                where,
                output.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun handleCodeTag(opening: Boolean, tag: String?, output: Editable) {
        if (opening) {
            output.setSpan(Attr(""), output.length, output.length, Spannable.SPAN_MARK_MARK)
        } else {
            val obj = getLast(output, Attr::class.java)
            val where = output.getSpanStart(obj)
            output.removeSpan(obj)
            output.setSpan(
                StyleSpan(Typeface.BOLD),
                where,
                output.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun handleHeader4Tag(opening: Boolean, tag: String?, output: Editable) {
        if (opening) {
            output.setSpan(Attr(""), output.length, output.length, Spannable.SPAN_MARK_MARK)
        } else {
            val obj = getLast(output, Attr::class.java)
            val where = output.getSpanStart(obj)
            output.removeSpan(obj)
            // Closing _h4 colours the range with the colour parsed from the hex string instead of
            // making it bold.
            output.setSpan(
                ForegroundColorSpan(Color.parseColor("#0D5BFF")),
                where,
                output.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun handleParagraphTag(opening: Boolean, tag: String?, output: Editable) {
        if (opening) {
            output.setSpan(Attr1(""), output.length, output.length, Spannable.SPAN_MARK_MARK)
        } else {
            val obj = getLast(output, Attr1::class.java)
            val where = output.getSpanStart(obj)
            output.removeSpan(obj)
            output.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5A3A")),
                where,
                output.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Finds the most recent marker span left open by an opening tag
    private fun <T> getLast(text: Editable, kind: Class<T>): T? {
        // Walks the array from its end and returns the first span whose flags equal SPAN_MARK_MARK
        // exactly. Closed markers were removed, so only markers still open can match. It returns
        // null when the text holds none, so each close relies on an earlier opening.
        val objs = text.getSpans(0, text.length, kind)
        if (objs.isNullOrEmpty()) {
            return null
        } else {
            var i = objs.size
            while (i > 0) {
                if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return objs[i - 1]
                }
                i--
            }
            return null
        }
    }

    private class Attr(var test: String)
    private class Attr1(var test: String)

}
