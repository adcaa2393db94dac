/*
 * Button helpers: the text comes from textRes unless xIsGreaterThanZero yields null, and then from
 * text. The background resolves a color resource id.
 */
package inc.zerofinancial.level.core.extensions

import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Button.xSetText(@StringRes textRes: Int? = null, text: String? = null) =
    textRes.xIsGreaterThanZero { setText(it) } ?: setText(text)

fun Button.xSetBackgroundColor(color: Int) = run { setBackgroundColor(ContextCompat.getColor(this.context, color)) }
