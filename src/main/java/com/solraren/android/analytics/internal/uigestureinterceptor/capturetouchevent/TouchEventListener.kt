/*
 * Receives touches that TouchEventCapturer copies from the resumed window before the window
 * handles them.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent

import android.view.MotionEvent

internal interface TouchEventListener {
    fun onTouchEvent(event: MotionEvent)
}
