package com.solraren.android.internal.features.sessionreplay.processing

import android.view.MotionEvent
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.events.TouchEvent
import kotlin.math.roundToInt

/**
 * Turns a MotionEvent into touch events in dp: a move gives one event per pointer, any other action
 * one event for the pointer it concerns.
 */
internal class TouchProcessor(private val deviceInfo: DeviceInfo) {

    fun process(event: MotionEvent, recordedAt: Long): List<SessionReplayEvent> {
        val action = event.actionMasked
        val indices = if (action == MotionEvent.ACTION_MOVE) 0 until event.pointerCount else listOf(event.actionIndex)
        return indices.map { i ->
            TouchEvent(
                recordedAt,
                action,
                event.getPointerId(i),
                deviceInfo.pixelsToDp(event.getX(i).roundToInt()),
                deviceInfo.pixelsToDp(event.getY(i).roundToInt())
            )
        }
    }
}
