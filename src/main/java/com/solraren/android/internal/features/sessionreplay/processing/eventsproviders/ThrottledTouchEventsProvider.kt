/*
 * Runs the same touch pipeline as the activity-aware provider, but without lifecycle or listener
 * registration, so the caller feeds onTouchEvent directly. Up and cancel events reach the manager
 * at once. Other events wait in pendingEvents until the ThrottleOperator invokes run().
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.view.MotionEvent
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.TouchProcessor
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ThrottleOperator

internal class ThrottledTouchEventsProvider(
    private val systemInstantiable: SystemInstantiable,
    private val throttleOperator: ThrottleOperator,
    private val touchProcessor: TouchProcessor,
    private val eventsProvidersManager: EventsProvidersManager
) : Runnable {
    /**
     * Every non-ending action overwrites this rather than appending to it, so a burst of moves
     * leaves only its last batch here.
     */
    private var pendingEvents: List<SessionReplayEvent>? = null

    @Synchronized
    fun onTouchEvent(event: MotionEvent) {
        val recordedAt = systemInstantiable.currentTimeMillis()
        val newEvents = touchProcessor.process(event, recordedAt)

        // Up and cancel end the gesture, so their events are added at once
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                newEvents.forEach { eventsProvidersManager.addEvent(it) }
            }
            else -> {
                pendingEvents = newEvents
                throttleOperator.throttle(
                    this,
                    throttleOperator.throttleDelay
                )
            }
        }
    }

    /**
     * Shares the instance lock with onTouchEvent, so a flush cannot interleave with a new batch
     * being stored.
     */
    @Synchronized
    override fun run() {
        pendingEvents?.forEach { eventsProvidersManager.addEvent(it) }
    }
}
