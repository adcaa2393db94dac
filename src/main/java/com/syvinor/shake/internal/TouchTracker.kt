package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.TouchEvent
import com.syvinor.shake.internal.helpers.TaskExecutor

/**
 * The latest tap of this run, and the last one stored before it started, which is the tap before
 * the crash that ended the previous run.
 */
class TouchTracker(private val eventStorage: EventStorage, private val taskExecutor: TaskExecutor) {
    @Volatile
    private var lastTouch: TouchEvent? = null

    @Volatile
    private var crashTouch: TouchEvent? = null

    init {
        taskExecutor.execute { crashTouch = eventStorage.getTouchEvents().maxByOrNull { it.timestamp ?: "" } }
    }

    fun record(touchEvent: TouchEvent) {
        lastTouch = touchEvent
        taskExecutor.execute { eventStorage.insertTouchEvent(touchEvent) }
    }

    fun lastTouchEvent(): TouchEvent? = lastTouch

    fun lastCrashTouchEvent(): TouchEvent? = crashTouch
}
