/*
 * Sets a bottom sheet's state. HIDDEN becomes defaultState unless the sheet is hideable, and the
 * transient SETTLING state always becomes defaultState.
 */
package inc.zerofinancial.level.core.extensions

import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<LinearLayout>.setStateBy(newState: Int, defaultState: Int = BottomSheetBehavior.STATE_COLLAPSED) {
    return setState(when(newState) {
        BottomSheetBehavior.STATE_HIDDEN -> if (isHideable) newState else defaultState
        BottomSheetBehavior.STATE_SETTLING -> defaultState
        else -> newState
    })
}
