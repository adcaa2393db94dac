package inc.zerofinancial.level.core.binding

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * A null id leaves the layout's background in place.
 */
@BindingAdapter("backgroundResId")
fun setBackgroundResId(view: View, @DrawableRes resId: Int?) {
    resId?.let { view.setBackgroundResource(it) }
}
