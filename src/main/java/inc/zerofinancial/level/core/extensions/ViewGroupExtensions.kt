/*
 * Inflates layouts with this group as parent for layout params, attaching only on request. It also
 * makes a click on the group hide the keyboard and then focus v, or the group when v is null.
 */
package inc.zerofinancial.level.core.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.xInflate(@LayoutRes resource: Int): View {
    return LayoutInflater.from(context).inflate(resource, this, false)
}

fun ViewGroup.xInflate(
    @LayoutRes layoutRes: Int,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun ViewGroup.xOnClickRequestFocus(v: View? = null) {
    setOnClickListener {
        context?.run { xHideKeyboard(this@xOnClickRequestFocus) }
        v?.run { requestFocus() } ?: run { requestFocus() }
    }
}
