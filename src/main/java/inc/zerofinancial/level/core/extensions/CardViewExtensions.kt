/*
 * Sets a CardView's background from a color resource id, resolved against the view's context.
 */
package inc.zerofinancial.level.core.extensions

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

fun CardView.xSetCardBackgroundColor(colorResId: Int) = this.run {
    setCardBackgroundColor(ContextCompat.getColor(context, colorResId))
}
