package inc.zerofinancial.level.core.binding

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

/**
 * Shows text when given, else the string resource. With neither, the view keeps what it has (the
 * layouts hide such views).
 */
@BindingAdapter(value = ["text", "textId"], requireAll = false)
fun setText(view: TextView, text: String?, @StringRes textId: Int?) {
    when {
        text != null -> view.text = text
        textId != null -> view.setText(textId)
    }
}
