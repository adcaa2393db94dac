/*
 * Small null-tolerant helpers for TextView and EditText that set text, color, size, font, tint or
 * background from resource IDs or plain values, and mostly do nothing when given null. The text
 * setters pick a string resource first and fall back to a plain value, and the "or hide" forms
 * hide the view instead when there is nothing to show. Two helpers stand out: one renders HTML
 * with bundled fonts, and one measures text height by reconfiguring the view itself. EditText
 * helpers read text, swap backgrounds and move focus on the Done action.
 */
package inc.zerofinancial.level.core.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import inc.zerofinancial.htmlparser.HtmlSpanner
import inc.zerofinancial.htmlparser.SystemFontResolver
import inc.zerofinancial.htmlparser.handlers.ImageHandler
import inc.zerofinancial.level.R

fun TextView.xSetTextColorRes(colorResId: Int?) = colorResId?.let { r -> setTextColor(ContextCompat.getColor(context, r)) }
/**
 * Size is taken in sp here, while xCalculateTextHeight sets its size in pixels.
 */
fun TextView.xSetTextSize(textSize: Float?) = textSize?.let { t -> setTextSize(TypedValue.COMPLEX_UNIT_SP, t) }
fun TextView.xSetText(@StringRes textRes: Int? = null) = if (textRes != null) { setText(textRes) } else setText(text)
fun TextView.xSetText(@StringRes textRes: Int? = null, text: String? = null) = if (textRes != null) { setText(textRes) } else setText(text)
fun TextView.xSetText(@StringRes textRes: Int? = null, text: SpannableString? = null) = if (textRes != null) { setText(textRes) } else setText(text)
/**
 * The condition groups as (both null) or (text empty), so textRes = 5 with text "" still hides the
 * view.
 */
fun TextView.xSetTextOrHide(@StringRes textRes: Int? = null, text: String? = null) = if (textRes == null && text == null || text?.isEmpty() == true) { xHide(true) } else { visibility = View.VISIBLE; xSetText(textRes, text) }
fun TextView.xSetTextOrHide(@StringRes textRes: Int? = null, text: SpannableString? = null) = if (textRes == null && text == null || text?.isEmpty() == true) { xHide(true) } else { visibility = View.VISIBLE; xSetText(textRes, text) }
fun TextView.xSetFont(@FontRes fontRes: Int? = null) = fontRes?.let { fr -> typeface = ResourcesCompat.getFont(context, fr) }
/**
 * The color state list is resolved with a null theme.
 */
fun TextView.xSetBackgroundTintColor(colorResId: Int?) = colorResId?.let { r -> backgroundTintList = resources.getColorStateList(r, null) }
fun TextView.xUnderlineText(@StringRes textRes: Int? = null, text: String? = null) {
    xSetText(textRes, text)
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Parse failures are swallowed by runCatching, so on bad input the view keeps its previous text.
 * The three bundled font faces are handed to the resolver under their names, and the spanned
 * result is trimmed of surrounding whitespace.
 */
fun TextView.xSetHtmlText(text: String? = null) {
    val fonts: Map<String, Typeface?> = mapOf("cera_pro_light" to ResourcesCompat.getFont(context, R.font.cera_pro_light),
            "cera_pro_medium" to ResourcesCompat.getFont(context, R.font.cera_pro_medium),
            "cera_pro_bold" to ResourcesCompat.getFont(context, R.font.cera_pro_bold))

    val fontResolver = SystemFontResolver()
    fontResolver.localFonts = fonts

    runCatching {
        val spanner = HtmlSpanner(fontResolver)

        spanner.registerHandler("img", ImageHandler())

        setText(spanner.fromHtml(text).trim())
    }
}

/**
 * This changes the receiver's text, font, size and letter spacing as a side effect. It measures
 * with the width capped at viewWidth and the height unbounded, so the result is the full wrapped
 * height. The font falls back to eina_semi_bold and textSize is in pixels.
 */
fun TextView.xCalculateTextHeight(text: String?, textSize: Int, letterSpacing: Float? = null, viewWidth: Int,
                                  @FontRes font: Int? = null): Int {
    setText(text)
    xSetFont(font ?: R.font.eina_semi_bold)

    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    letterSpacing?.let { setLetterSpacing(it) }

    measure(
            View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}
fun EditText.xTextString(): String {
    return text.toString()
}
fun EditText.xSetErrorBackground() {

    background = ContextCompat.getDrawable(context, R.drawable.edit_text_background_error)

}
fun EditText.xSetBackground() {
    background = ContextCompat.getDrawable(context, R.drawable.edit_text_background)
}

/**
 * Only IME_ACTION_DONE is consumed (true). Other actions return false, so the default editor
 * handling still runs.
 */
fun EditText.xOnEditorActionRequestFocus(viewToFocus: View) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            context?.xHideKeyboard(this)
            viewToFocus.requestFocus()
            return@setOnEditorActionListener true
        }

        return@setOnEditorActionListener false
    }
}
