package com.solraren.android.internal.features.sessionreplay.processing

import android.app.Application
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent.TouchEventListener
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.GestureEvent
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Recognises single-pointer gestures from down to up: within the touch slop it is a tap, or a
 * long_press when held for the long-press timeout; past it, a swipe in the direction that moved most.
 * A second pointer or a cancel drops the gesture. Events are only processed while [touchListener]
 * (the provider that feeds them) is attached.
 */
internal class GestureProcessor(application: Application, private val systemInstantiable: SystemInstantiable) {

    var touchListener: TouchEventListener? = null

    private val touchSlop = ViewConfiguration.get(application).scaledTouchSlop
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    private val deviceInfo = DeviceInfo(application)

    private var downAt = 0L
    private var downX = 0f
    private var downY = 0f
    private var tracking = false

    fun processEvent(event: MotionEvent): List<SessionReplayEvent> {
        if (touchListener == null) return emptyList()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downAt = systemInstantiable.currentTimeMillis()
                downX = event.x
                downY = event.y
                tracking = true
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_CANCEL -> tracking = false
            MotionEvent.ACTION_UP -> if (tracking) {
                tracking = false
                val now = systemInstantiable.currentTimeMillis()
                val dx = event.x - downX
                val dy = event.y - downY
                val gesture = when {
                    abs(dx) <= touchSlop && abs(dy) <= touchSlop -> if (now - downAt >= longPressTimeout) "long_press" else "tap"
                    abs(dx) >= abs(dy) -> if (dx > 0) "swipe_right" else "swipe_left"
                    else -> if (dy > 0) "swipe_down" else "swipe_up"
                }
                val x = deviceInfo.pixelsToDp(downX.roundToInt())
                val y = deviceInfo.pixelsToDp(downY.roundToInt())
                return listOf(GestureEvent(now, gesture, x, y))
            }
        }
        return emptyList()
    }
}
