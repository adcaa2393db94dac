package inc.zerofinancial.htmlparser

import android.graphics.Typeface

/** A named font with the typeface used for each of its styles. */
class FontFamily(val name: String, val defaultTypeface: Typeface) {

    fun typeface(bold: Boolean, italic: Boolean): Typeface {
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return if (style == Typeface.NORMAL) defaultTypeface else Typeface.create(defaultTypeface, style)
    }
}
