package inc.zerofinancial.level.core.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * MapView that, once made not clickable, keeps no touch for itself: taps fall through to the view
 * holding it (the merchant map container opens directions).
 */
class CustomMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MapView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        if (isClickable) super.dispatchTouchEvent(ev) else false
}
