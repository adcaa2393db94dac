/*
 * Turns raw touch MotionEvents into session replay events and feeds them to the shared
 * EventsProvidersManager, listening only while an activity is resumed. Construction registers
 * activity lifecycle callbacks and a weak touch listener. Pausing removes the listener and
 * resuming adds it back. Gesture-ending actions are added straight away. Every other action parks
 * its events in pendingEvents and hands this Runnable to the ThrottleOperator, whose later run()
 * call flushes them. release() undoes both registrations.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent.TouchEventCapturer
import com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent.TouchEventListener
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.TouchProcessor
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.ReleasableEventsProvider
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ThrottleOperator
import java.lang.ref.WeakReference

internal class ActivityAwareTouchEventsProvider(
    private val application: Application,
    private val systemInstantiable: SystemInstantiable,
    private val throttleOperator: ThrottleOperator,
    private val captureTouchEvent: TouchEventCapturer,
    private val touchProcessor: TouchProcessor,
    private val eventsProvidersManager: EventsProvidersManager
) : TouchEventListener, Runnable, ReleasableEventsProvider, Application.ActivityLifecycleCallbacks {

    init {
        application.registerActivityLifecycleCallbacks(this)
        captureTouchEvent.onTouchListeners.add(WeakReference(this))
    }

    /**
     * Holds the latest batch from a non-ending action. Each such action overwrites it instead of
     * appending, so only the newest batch waits for run().
     */
    private var pendingEvents: List<SessionReplayEvent>? = null

    @Synchronized
    override fun onTouchEvent(event: MotionEvent) {
        // The timestamp is taken when the event arrives, not when the batch is later flushed.
        val recordedAt = systemInstantiable.currentTimeMillis()
        val newEvents = touchProcessor.process(event, recordedAt)

        // Up and cancel end the gesture, so their events are added at once
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                newEvents.forEach { eventsProvidersManager.addEvent(it) }
            }
            else -> {
                // This write and the read in run() both hold this instance's lock, so a flush
                // never sees a half-assigned batch.
                pendingEvents = newEvents
                throttleOperator.throttle(
                    this,
                    throttleOperator.throttleDelay
                )
            }
        }
    }

    @Synchronized
    override fun run() {
        pendingEvents?.forEach { eventsProvidersManager.addEvent(it) }
    }

    /**
     * The capturer receives the listener wrapped in a WeakReference, so that entry alone does not
     * keep this provider alive.
     */
    override fun onActivityResumed(activity: Activity) {
        captureTouchEvent.onTouchListeners.add(WeakReference(this))
    }

    /**
     * Because the listener is removed on pause, touches that arrive between an activity's pause
     * and the next resume are not processed.
     */
    override fun onActivityPaused(activity: Activity) {
        captureTouchEvent.removeListener(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun release() {
        application.unregisterActivityLifecycleCallbacks(this)
        captureTouchEvent.removeListener(this)
    }
}
