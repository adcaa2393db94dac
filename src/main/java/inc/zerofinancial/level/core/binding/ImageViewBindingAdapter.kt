/*
 * Lets layouts set an ImageView's drawable from a resource id via the imageResId attribute.
 */
package inc.zerofinancial.level.core.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * 0 clears the image.
 */
@BindingAdapter("imageResId")
fun setImageResId(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}
